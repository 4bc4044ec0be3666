/*
 * Pairs a cart with its selected event in public mutable fields, and carries no error state,
 * unlike the connection variant.
 */
package pl.jaldevo.cart.presenter.response;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.model.room.TicketsCart;

public class CartResponseModel {

    public TicketsCart cart;
    public EventEntity selectedEvent;

    public CartResponseModel(TicketsCart cart, EventEntity selectedEvent) {
        this.cart = cart;
        this.selectedEvent = selectedEvent;
    }
}
