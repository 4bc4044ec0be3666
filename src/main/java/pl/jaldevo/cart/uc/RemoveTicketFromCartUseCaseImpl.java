/*
 * Removes one ticket from the cart by its token and presents the updated cart together with the
 * selected event. The work is synchronous, and the presenter sees the cart returned by
 * removeTicket rather than a fresh read.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.presenter.response.CartResponseModel;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.uc.request.RemoveTicketFromCartRequestModel;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.model.room.TicketsCart;

public class RemoveTicketFromCartUseCaseImpl implements RemoveTicketFromCartUseCase {
    private final SelectedEventRepository selectedEventRepository;
    private final CartRepository cartRepository;

    public RemoveTicketFromCartUseCaseImpl(SelectedEventRepository selectedEventRepository,
                                           CartRepository cartRepository) {
        this.selectedEventRepository = selectedEventRepository;
        this.cartRepository = cartRepository;
    }

    @Override
    public void execute(RemoveTicketFromCartRequestModel requestModel, CartPresenter presenter) {
        TicketsCart cart = cartRepository.removeTicket(requestModel.ticketToken);
        // The selected event is read after the removal and passed on without a null check.
        EventEntity eventEntity = selectedEventRepository.getSelectedEvent();
        presenter.present(new CartResponseModel(cart, eventEntity));
    }
}
