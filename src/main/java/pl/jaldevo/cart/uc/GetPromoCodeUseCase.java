/*
 * Query returning the promo code stored on the current cart, which calculateDiscount sets; nothing
 * is cached here.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.clean.Query;

public class GetPromoCodeUseCase implements Query<String>{
	private CartRepository cartRepository;

	public GetPromoCodeUseCase(CartRepository cartRepository) {
		this.cartRepository = cartRepository;
	}

	@Override
	public String query() {
		return cartRepository.getPromoCode();
	}
}
