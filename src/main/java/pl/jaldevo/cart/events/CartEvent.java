/*
 * Wraps a CartConnectionResponseModel in a ResponseModelEvent by passing it straight to the base
 * constructor.
 */
package pl.jaldevo.cart.events;

import pl.jaldevo.cart.presenter.response.CartConnectionResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class CartEvent extends ResponseModelEvent<CartConnectionResponseModel> {
    public CartEvent(CartConnectionResponseModel responseModel) {
        super(responseModel);
    }
}
