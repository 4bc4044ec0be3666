/*
 * Wraps a ConfirmTransactionResponseModel in a ResponseModelEvent by handing it unchanged to the
 * base constructor.
 */
package pl.jaldevo.cart.events;

import pl.jaldevo.cart.presenter.response.ConfirmTransactionResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class ConfirmedTransactionEvent extends ResponseModelEvent<ConfirmTransactionResponseModel> {

    public ConfirmedTransactionEvent(ConfirmTransactionResponseModel responseModel) {
        super(responseModel);
    }

}
