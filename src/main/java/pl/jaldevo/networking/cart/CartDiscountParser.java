/*
 * Turns a discount-service JSON reply into a CartDiscount by passing the whole string to
 * CartDiscount.createFromJson.
 */
package pl.jaldevo.networking.cart;

import pl.jaldevo.model.CartDiscount;
import pl.jaldevo.networking.NetworkResultParser;

public class CartDiscountParser extends NetworkResultParser<CartDiscount>{

	@Override
	public CartDiscount crateFromJsonString(String inputJson) {
		return CartDiscount.createFromJson(inputJson);
	}

}
