/*
 * Confirms the registered transaction for the logged-in user and handles the
 * ConfirmedTransactionEvent replies that follow on the event bus. execute subscribes this object
 * before sending the request, so the reply is not missed. The subscriber then uses each response
 * to decide whether to finish the purchase and keep listening, or to stop.
 */
package pl.jaldevo.cart.uc;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.cart.events.ConfirmedTransactionEvent;
import pl.jaldevo.cart.presenter.response.ConfirmTransactionResponseModel;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentRepository;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.networking.trnconfirm.TrnConfirmParams;
import pl.jaldevo.tracking.B24Logger;
import pl.jaldevo.tracking.EventLogs;

public class ConfirmTransactionUseCaseImpl implements ConfirmTransactionUseCase {

	private PaymentRepository paymentRepository;
	private PersistentUserRepository persistentUserRepository;
	private SessionIdRepository sessionIdRepository;
	private CartRepository cartRepository;
	private EventBus eventBus;
	private GetTicketAfterBuyUseCase getTicketAfterBuyUseCase;
	private SelectedEventRepository selectedEventRepository;

	public ConfirmTransactionUseCaseImpl(PaymentRepository paymentRepository,
										 PersistentUserRepository persistentUserRepository,
										 SessionIdRepository sessionIdRepository,
										 CartRepository cartRepository,
										 EventBus eventBus,
										 GetTicketAfterBuyUseCase getTicketAfterBuyUseCase,
										 SelectedEventRepository selectedEventRepository) {
		this.paymentRepository = paymentRepository;
		this.persistentUserRepository = persistentUserRepository;
		this.sessionIdRepository = sessionIdRepository;
		this.cartRepository = cartRepository;
		this.eventBus = eventBus;
		this.getTicketAfterBuyUseCase = getTicketAfterBuyUseCase;
		this.selectedEventRepository = selectedEventRepository;
	}

	@Override
	public void execute() {
		eventBus.register(this);
		// The session id is the one stored when registration succeeded; without a prior
		// registration it is whatever the session repository holds, possibly null.
		TrnConfirmParams trnConfirmParams = new TrnConfirmParams(persistentUserRepository
				.getLoggedUser()
				.id, sessionIdRepository.getSessionId());
		paymentRepository.confirmTransaction(trnConfirmParams);
	}

	@Subscribe
	public void onTransactionConfirmed(ConfirmedTransactionEvent event) {
		// Example: a confirmed, non-error reply without showTicket logs the purchase, clears the
		// cart, stays subscribed and fetches the ticket. A reply with showTicket, an error or no
		// confirmation unsubscribes instead.
		if (!event.responseModel.showTicket && !event.responseModel.isError()
				&& event.responseModel.confirmed) {
			// Logging reads the cart amount, so it has to run before clearCart.
			logPaymentDone();
			cartRepository.clearCart();
		}
		if (event.responseModel.showTicket ||
				event.responseModel.isError() ||
				!event.responseModel.confirmed) {
			eventBus.unregister(this);
		}
		if (!event.responseModel.showTicket && event.responseModel.confirmed) {
			getTicketAfterBuyUseCase.execute();
		}
	}

	private void logPaymentDone() {
		B24Logger.instance()
				.logPurchaseCompleted(cartRepository.getAmount(), EventLogs
						.from(selectedEventRepository.getSelectedEvent()));
	}
}
