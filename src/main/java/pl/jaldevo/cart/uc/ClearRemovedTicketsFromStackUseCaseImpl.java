/*
 * Clears the removed-tickets stack of the current cart.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.model.room.TicketsCart;

public class ClearRemovedTicketsFromStackUseCaseImpl implements ClearRemovedTicketsFromStackUseCase {
	private CartRepository repository;

	public ClearRemovedTicketsFromStackUseCaseImpl(CartRepository repository) {
		this.repository = repository;
	}

	@Override
	public void execute() {
		TicketsCart cart = repository.getCart();
		// A null cart is skipped, so the call then does nothing.
		if (cart != null) {
			cart.clearRemovedTicketsStack();
		}
	}
}
