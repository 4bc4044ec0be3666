/*
 * Declares the cart operations used by the payment flow and its use cases: reading amount and
 * promo code, building registration params, editing tickets and discount, and replacing the cart.
 */
package pl.jaldevo.cart.repository;

import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.networking.trnregister.TrnRegisterParams;

public interface CartRepository {
	float getAmount();

	String getPromoCode();

	int getAmountInGrosz();

	TrnRegisterParams getTransactionRegisterParams(int userId);

	TicketsCart getCart();

	TicketsCart removeTicket(String ticketToken);

	void calculateDiscount(String promoCode, int userId);

	void setDiscount(int value);

	void clearCart();

	TicketsCart createNewCart(int repertoireId, int maxTicketsCount);
}
