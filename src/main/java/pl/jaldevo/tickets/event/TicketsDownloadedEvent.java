/*
 * Event that carries a downloaded TicketsResponseModel, handing it unchanged to the
 * ResponseModelEvent base class.
 */
package pl.jaldevo.tickets.event;

import pl.jaldevo.tickets.presenter.response.TicketsResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class TicketsDownloadedEvent extends ResponseModelEvent<TicketsResponseModel> {

    public TicketsDownloadedEvent(TicketsResponseModel responseModel) {
        super(responseModel);
    }

}
