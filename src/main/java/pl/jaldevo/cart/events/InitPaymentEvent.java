/*
 * Wraps an InitPaymentResponseModel in a ResponseModelEvent by handing it unchanged to the base
 * constructor.
 */
package pl.jaldevo.cart.events;

import pl.jaldevo.cart.presenter.response.InitPaymentResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class InitPaymentEvent extends ResponseModelEvent<InitPaymentResponseModel> {

    public InitPaymentEvent(InitPaymentResponseModel responseModel) {
        super(responseModel);
    }

}
