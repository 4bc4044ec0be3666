/*
 * Declares starting payment registration for a cart and confirming a registered transaction.
 */
package pl.jaldevo.cart.repository;

import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.networking.trnconfirm.TrnConfirmParams;

public interface PaymentRepository {
	void registerPayment(TicketsCart cart);

	void confirmTransaction(TrnConfirmParams params);
}
