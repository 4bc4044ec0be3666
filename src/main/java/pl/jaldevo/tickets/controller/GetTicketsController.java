package pl.jaldevo.tickets.controller;

import pl.jaldevo.cart.uc.GetTicketUseCase;
import pl.jaldevo.cart.uc.request.GetTicketRequestModel;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.tickets.presenter.TicketsPresenter;
import pl.jaldevo.tickets.presenter.response.TicketsResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.TicketsViewModel;
import pl.jaldevo.tickets.ui.TicketsView;
import pl.allelin.clean.controller.CleanControllerEventBusTemplate;

/**
 * Controller for the tickets list; the saved tickets and then the downloaded ones arrive through
 * the event bus.
 */
public class GetTicketsController
		extends CleanControllerEventBusTemplate<GetTicketUseCase, TicketsPresenter, GetTicketRequestModel, TicketsResponseModel, TicketsViewModel> {
	public GetTicketsController(EventBus eventBus, GetTicketUseCase useCase, TicketsPresenter presenter, TicketsView view) {
		// The tag is spelled as the response model's class name; renaming TicketsResponseModel
		// does not update this literal.
		super(eventBus, useCase, presenter, view, "TicketsResponseModel");
	}
}
