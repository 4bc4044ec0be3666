/*
 * Pairs the current cart with the selected event in one CartResponseModel and presents it; neither
 * value is checked, so a null cart or event is passed on as is.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.presenter.response.CartResponseModel;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.model.room.TicketsCart;

public class GetCartUseCaseImpl implements GetCartUseCase {

	private SelectedEventRepository selectedEventRepository;
	private CartRepository cartRepository;

	public GetCartUseCaseImpl(SelectedEventRepository selectedEventRepository, CartRepository cartRepository) {
		this.selectedEventRepository = selectedEventRepository;
		this.cartRepository = cartRepository;
	}

	@Override
	public void execute(CartPresenter presenter) {
		// Read through the repository on each call, so it reflects any cart created since.
		TicketsCart cart = cartRepository.getCart();
		EventEntity event = selectedEventRepository.getSelectedEvent();
		CartResponseModel responseModel = new CartResponseModel(cart, event);
		presenter.present(responseModel);
	}
}
