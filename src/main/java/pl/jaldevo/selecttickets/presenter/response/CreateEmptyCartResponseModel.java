/*
 * Immutable carrier that hands the newly created cart from the use case to its presenter.
 */
package pl.jaldevo.selecttickets.presenter.response;

import pl.jaldevo.model.room.TicketsCart;

public class CreateEmptyCartResponseModel {
    private final TicketsCart cart;

    public CreateEmptyCartResponseModel(TicketsCart cart) {
        this.cart = cart;
    }

    public TicketsCart getCart() {
        return cart;
    }
}
