/*
 * Holds one of two shapes: an error message passed to the superclass with the error flag true,
 * leaving cart and selectedEvent null, or a cart with its selected event.
 */
package pl.jaldevo.cart.presenter.response;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.model.room.TicketsCart;
import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class CartConnectionResponseModel extends ResponseModelWithError {
    public TicketsCart cart;
    public EventEntity selectedEvent;

    public CartConnectionResponseModel(String errorMessage) {
        super(true, errorMessage);
    }

    public CartConnectionResponseModel(TicketsCart cart, EventEntity selectedEvent) {
        this.cart = cart;
        this.selectedEvent = selectedEvent;
    }


}
