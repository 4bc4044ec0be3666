/*
 * Event wrapping a SendTicketResponseModel that carries only a success flag; the private
 * constructor means instances come from success() or error(), which pass true or false.
 */
package pl.jaldevo.tickets.event;

import pl.jaldevo.tickets.presenter.response.SendTicketResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class TicketSendEvent extends ResponseModelEvent<SendTicketResponseModel> {

    public static TicketSendEvent success() {
        return new TicketSendEvent(true);
    }

    public static TicketSendEvent error() {
        return new TicketSendEvent(false);
    }

    private TicketSendEvent(boolean success) {
        super(new SendTicketResponseModel(success));
    }
}
