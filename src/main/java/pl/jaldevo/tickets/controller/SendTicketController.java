/*
 * Ties the send-ticket use case, presenter and TicketView together on the event-bus template.
 * TicketFragment passes the e-mail address and transaction id in through handle, and the outcome
 * reaches the view as a SendTicketViewModel.
 */
package pl.jaldevo.tickets.controller;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.tickets.presenter.SendTicketPresenter;
import pl.jaldevo.tickets.presenter.response.SendTicketResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.SendTicketViewModel;
import pl.jaldevo.tickets.uc.SendTicketUseCase;
import pl.jaldevo.tickets.uc.request.SendTicketRequestModel;
import pl.jaldevo.tickets.ui.TicketView;
import pl.allelin.clean.controller.CleanControllerEventBusTemplate;

/**
 * Controller for sending a ticket by e-mail; the result arrives through the event bus.
 */
public class SendTicketController
		extends CleanControllerEventBusTemplate<SendTicketUseCase, SendTicketPresenter, SendTicketRequestModel, SendTicketResponseModel, SendTicketViewModel> {
	public SendTicketController(EventBus eventBus, SendTicketUseCase useCase, SendTicketPresenter presenter, TicketView view) {
		// The last argument is the key handed to the event-bus template; it equals the response
		// model's simple class name.
		super(eventBus, useCase, presenter, view, "SendTicketResponseModel");
	}
}
