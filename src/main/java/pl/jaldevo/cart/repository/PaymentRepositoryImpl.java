/*
 * Sends transaction registration and confirmation requests to the web service, with this object as
 * the single listener for both, and turns each reply into an event on the bus. A successful
 * registration stores session id, status URL, blik aliases and buyer commission data in the
 * session repository, then posts an InitPaymentEvent. A confirmation reply becomes a
 * ConfirmedTransactionEvent, and errors are routed by the type of the request params.
 */
package pl.jaldevo.cart.repository;

import pl.jaldevo.cart.events.ConfirmedTransactionEvent;
import pl.jaldevo.cart.events.InitPaymentEvent;
import pl.jaldevo.cart.presenter.response.ConfirmTransactionResponseModel;
import pl.jaldevo.cart.presenter.response.InitPaymentResponseModel;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.networking.trnconfirm.TransactionConfirmed;
import pl.jaldevo.networking.trnconfirm.TrnConfirmParams;
import pl.jaldevo.networking.trnregister.RegisteredTransaction;
import pl.jaldevo.networking.trnregister.TrnRegisterParams;
import pl.jaldevo.utils.ReservationErrorException;
import pl.jaldevo.utils.SessionExpiredException;

public class PaymentRepositoryImpl implements PaymentRepository,
		NetworkTaskListener {

	private WebService webService;
	private CartRepository cartRepository;
	private PersistentUserRepository persistentUserRepository;
	private EventBus eventBus;
	private SessionIdRepository sessionIdRepository;

	public PaymentRepositoryImpl(WebService webService,
								 CartRepository cartRepository,
								 PersistentUserRepository persistentUserRepository,
								 EventBus eventBus,
								 SessionIdRepository sessionIdRepository) {

		this.webService = webService;
		this.cartRepository = cartRepository;
		this.persistentUserRepository = persistentUserRepository;
		this.eventBus = eventBus;
		this.sessionIdRepository = sessionIdRepository;
	}

	@Override
	public void registerPayment(TicketsCart cart) {
		// Marked before the request goes out, so CartRepositoryImpl.createNewCart no longer
		// reports this cart as abandoned, even if registration then fails.
		cart.setConsumed();

		webService.registerTransaction(
				cartRepository.getTransactionRegisterParams(persistentUserRepository
						.getLoggedUser()
						.id), this);
	}

	@Override
	public void confirmTransaction(TrnConfirmParams params) {
		webService.confirmTransaction(params, this);
	}

	@Override
	public void onSuccess(Object model) {
		if (model instanceof RegisteredTransaction) {
			RegisteredTransaction transaction = (RegisteredTransaction) model;
			// Stored before the event is posted, so a subscriber reacting to it finds the session
			// repository already filled; setSessionId also stamps the creation time.
			sessionIdRepository.setSessionId(transaction.getSessionId());
			sessionIdRepository.setUrlStatus(transaction.getUrlStatus());
			sessionIdRepository.setBlikAliases(transaction.getBlikAliases());
			sessionIdRepository.setCommisionToBuyer(transaction.isCommisionToBuyer());
			sessionIdRepository.setCommisionToBuyerText(transaction.getCommisionToBuyerText());
			InitPaymentEvent event = new InitPaymentEvent(
					new InitPaymentResponseModel(
							transaction.getSessionId(),
							transaction.getUrlStatus(),
							transaction.getBlikAliases(),
							transaction.isP24Enabled(),
							transaction.isBlikEnabled(),
							transaction.getCommisionToBuyerText(),
							transaction.isCommisionToBuyer()));
			eventBus.post(event);
		} else if (model instanceof TransactionConfirmed) {
			TransactionConfirmed transaction = (TransactionConfirmed) model;
			ConfirmedTransactionEvent event = new ConfirmedTransactionEvent(
					new ConfirmTransactionResponseModel(transaction.isConfirmed()));
			// A confirmed reply is flagged to wait for a further event; an unconfirmed one is not.
			event.setWaitForNextEvent(transaction.isConfirmed());
			eventBus.post(event);
		}
	}

	@Override
	public void onError(WebServiceParams params, Exception ex) {
		String errorMessage = ex.getMessage();
		// One listener serves both requests, so the params type tells which one failed; failures
		// for any other params type post nothing.
		if (params instanceof TrnRegisterParams) {
			processTrnRegisterException(ex);
		} else if (params instanceof TrnConfirmParams) {
			eventBus.post(new ConfirmedTransactionEvent(
					new ConfirmTransactionResponseModel(errorMessage)));
		}
	}

	private void processTrnRegisterException(Exception ex) {
		String errorMessage = ex.getMessage();
		InitPaymentResponseModel model;
		// Session expiry and reservation errors get their own response variants; any other
		// exception becomes a plain error model carrying its message.
		if (ex instanceof SessionExpiredException) {
			model = InitPaymentResponseModel.createSessionExpired(errorMessage);
		} else if (ex instanceof ReservationErrorException) {
			model = InitPaymentResponseModel.createReservationException(errorMessage);
		} else {
			model = new InitPaymentResponseModel(errorMessage);
		}

		eventBus.post(new InitPaymentEvent(model));
	}
}
