package pl.jaldevo.selecttickets.presenter.viewmodel;

import pl.jaldevo.model.room.TicketsCart;

public class CreateEmptyCartViewModel {

    /**
     * The cart just created, with the request's listener already added.
     */
    public final TicketsCart cart;
    /**
     * True when the view should build its pages for the new cart.
     */
    public final boolean loadViewData;

    public CreateEmptyCartViewModel(TicketsCart cart, boolean loadViewData) {
        this.cart = cart;
        this.loadViewData = loadViewData;
    }
}
