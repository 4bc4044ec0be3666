/*
 * Binds the ticket list screen. A controller joins the event bus, a ticket use case and a
 * presenter with the stored view; the presenter is built with its formatting and filtering
 * helpers; a flow controller is built on the activity. No binding here is scoped, so each request
 * creates new objects.
 */
package pl.jaldevo.tickets.di;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import pl.jaldevo.EventTypeHelper;
import pl.jaldevo.cart.uc.GetTicketUseCase;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.tickets.controller.GetTicketsController;
import pl.jaldevo.tickets.flowcontroller.TicketsFlowController;
import pl.jaldevo.tickets.presenter.TicketsPresenter;
import pl.jaldevo.tickets.presenter.TicketsPresenterImpl;
import pl.jaldevo.tickets.presenter.helper.EventShortCardInfoFormatter;
import pl.jaldevo.tickets.presenter.helper.LastWeekDateFilter;
import pl.jaldevo.tickets.ui.TicketsView;

@Module
public class TicketsModule {

	private TicketsView view;
	private Activity activity;

	public TicketsModule(TicketsView view, Activity activity) {
		this.view = view;
		this.activity = activity;
	}

	@Provides
	public GetTicketsController provideGetTicketsController(EventBus bus, GetTicketUseCase gtuc, TicketsPresenter presenter) {
		return new GetTicketsController(bus, gtuc, presenter, view);
	}

	@Provides
	public TicketsPresenter provideTicketsPresenter() {
		// Each presenter gets its own formatter, type helper and date filter, and none of them
		// needs the activity.
		return new TicketsPresenterImpl(
			new EventShortCardInfoFormatter(),
			new EventTypeHelper(),
			new LastWeekDateFilter()
		);
	}

	@Provides
	public TicketsFlowController provideTicketsFlowController() {
		return new TicketsFlowController(activity);
	}

}
