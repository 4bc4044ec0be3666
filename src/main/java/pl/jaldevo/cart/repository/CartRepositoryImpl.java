/*
 * Wraps the tickets cart held by the application object, turning its contents into request
 * parameters for transaction registration and discount recalculation. Recalculation is
 * asynchronous: calculateDiscount stores the promo code on the cart and sends the request with
 * this object as listener. The outcome comes back as a CartDiscountEvent on the event bus,
 * carrying either the result or the error message. Creating a new cart first reports the old one
 * as abandoned when it was never consumed.
 */
package pl.jaldevo.cart.repository;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.cart.events.CartDiscountEvent;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.model.CartDiscount;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.networking.cart.GetDiscountCartParams;
import pl.jaldevo.networking.trnregister.TrnRegisterParams;
import pl.jaldevo.tracking.B24Logger;

public class CartRepositoryImpl implements CartRepository,
		NetworkTaskListener<CartDiscount> {

	private TicketsCart ticketsCart;
	private Bilety24Application app;
	private WebService webService;
	private EventBus eventBus;

	public CartRepositoryImpl(Bilety24Application app, WebService webService,
							  EventBus eventBus) {
		this.app = app;
		this.webService = webService;
		this.eventBus = eventBus;
	}

	/**
	 * Every method reads the cart through the application, so a cart replaced by createNewCart is
	 * picked up on the next call.
	 */
	private TicketsCart getTicketsCart() {
		return app.getTicketsCart();
	}

	@Override
	public float getAmount() {
		return getTicketsCart().getCartAmountAsFloat();
	}

	@Override
	public String getPromoCode() {
		return getTicketsCart().getPromoCode();
	}

	@Override
	public int getAmountInGrosz() {
		return getTicketsCart().getCartAmount();
	}

	@Override
	public TrnRegisterParams getTransactionRegisterParams(final int userId) {
		final TicketsCart cart = getTicketsCart();

		return new TrnRegisterParams.Builder()
				.channel(cart.getChannel())
				.promoCode(cart.getPromoCode())
				.repertoireId(cart.getRepertoireId())
				.sections(cart.getTicketsForSections())
				.userId(userId)
				.create();
	}

	@Override
	public TicketsCart getCart() {
		return getTicketsCart();
	}

	@Override
	public TicketsCart removeTicket(String ticketToken) {
		getTicketsCart().removeTicket(ticketToken);
		return getTicketsCart();
	}

	@Override
	public void calculateDiscount(String promoCode, int userId) {
		final TicketsCart cart = getTicketsCart();
		// The code is written to the cart before the params are built, so both the request and
		// later getPromoCode calls see the new code.
		cart.setPromoCode(promoCode);

		final GetDiscountCartParams params = new GetDiscountCartParams.Builder()
				.channel(cart.getChannel())
				.promoCode(cart.getPromoCode())
				.repertoireId(cart.getRepertoireId())
				.sections(cart.getTicketsForSections())
				.userId(userId)
				.create();

		webService.recalculateCart(params, this);
	}

	@Override
	public void setDiscount(int value) {
		getTicketsCart().setDiscount(value);
	}

	@Override
	public void clearCart() {
		getTicketsCart().clear();
	}

	@Override
	public TicketsCart createNewCart(int repertoireId, int maxTicketsCount) {
		// Must run before the application replaces the cart, while the old cart is still
		// reachable.
		tryLogAbandonedCart();
		return app.createTicketsCart(repertoireId, maxTicketsCount);
	}

	private void tryLogAbandonedCart() {
		TicketsCart cart = getTicketsCart();
		// A null cart, or one marked consumed by payment registration, is not reported.
		if (cart != null && !cart.isConsumed()) {
			B24Logger.instance().logAbandonedCart(cart.getTicketsCount());
		}
	}

	@Override
	public void onSuccess(CartDiscount result) {
		eventBus.post(new CartDiscountEvent(result));
	}

	@Override
	public void onError(WebServiceParams params, Exception ex) {
		// Errors from any other request type are dropped without an event.
		if (params instanceof GetDiscountCartParams) {
			eventBus.post(new CartDiscountEvent(ex.getMessage()));
		}
	}
}
