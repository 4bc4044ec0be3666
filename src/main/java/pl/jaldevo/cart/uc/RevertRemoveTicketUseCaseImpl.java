/*
 * Undoes a ticket removal by popping the removed stack of the cart given at construction, then
 * presents the removed count read after that pop.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.presenter.RevertRemovedPresenter;
import pl.jaldevo.cart.presenter.response.RevertRemovedResponseModel;
import pl.jaldevo.model.room.TicketsCart;

public class RevertRemoveTicketUseCaseImpl implements RevertRemovedTicketUseCase {
    private TicketsCart cart;

    public RevertRemoveTicketUseCaseImpl(TicketsCart cart) {
        this.cart = cart;
    }

    @Override
    public void execute(RevertRemovedPresenter presenter) {
        cart.popStackRemoved();
        presenter.present(new RevertRemovedResponseModel(cart.getRemovedCount()));
    }
}
