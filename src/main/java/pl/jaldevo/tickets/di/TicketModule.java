/*
 * Binds the single-ticket screen's controllers, presenters and QR-code helpers, building each one
 * from the fragment and activity captured at construction. Each controller receives a use case and
 * a presenter from the graph, plus the stored fragment as its view. The QR chain nests a loader
 * (cache plus placeholder) and a bitmap generator (resize calculator) inside one helper. Only the
 * flow controller and the QR cache are @Singleton, so one component instance shares them while
 * every other binding is rebuilt on each request.
 */
package pl.jaldevo.tickets.di;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.jaldevo.EventTypeHelper;
import pl.jaldevo.eventdetails.presenter.EventAddressFormatter;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.tickets.TicketFlowController;
import pl.jaldevo.tickets.controller.GetSavedTicketController;
import pl.jaldevo.tickets.controller.SendTicketController;
import pl.jaldevo.tickets.presenter.GetSavedTicketPresenter;
import pl.jaldevo.tickets.presenter.GetSavedTicketPresenterImpl;
import pl.jaldevo.tickets.presenter.SendTicketPresenter;
import pl.jaldevo.tickets.presenter.SendTicketPresenterImpl;
import pl.jaldevo.tickets.presenter.TicketEventDateFormatter;
import pl.jaldevo.tickets.uc.GetSavedTicketUseCase;
import pl.jaldevo.tickets.uc.SendTicketUseCase;
import pl.jaldevo.tickets.ui.TicketFragment;
import pl.jaldevo.utils.qr.PlaceholderLoader;
import pl.jaldevo.utils.qr.QRBitmapGenerator;
import pl.jaldevo.utils.qr.QRCodeCache;
import pl.jaldevo.utils.qr.QRCodeLoadHelper;
import pl.jaldevo.utils.qr.QRCodeLoader;
import pl.jaldevo.utils.qr.ResizeCalculator;

@Module
public class TicketModule {

	/**
	 * Handed to both controllers as their view target.
	 */
	private TicketFragment view;
	/**
	 * Context for the flow controller, the formatters, the placeholder loader and the resize
	 * calculator.
	 */
	private Activity activity;

	public TicketModule(TicketFragment view, Activity activity) {
		this.view = view;
		this.activity = activity;
	}

	@Provides
	@Singleton
	public TicketFlowController provideTicketsFlowController() {
		return new TicketFlowController(activity);
	}

	@Provides
	public GetSavedTicketController provideGetSavedTicketController(GetSavedTicketUseCase gstuc, GetSavedTicketPresenter presenter) {
		return new GetSavedTicketController(gstuc, presenter, view);
	}

	@Provides
	public GetSavedTicketPresenter provideGetSavedTicketPresenter() {
		// Builds a new presenter, with its own formatters and type helper, on every request,
		// because the binding is unscoped.
		return new GetSavedTicketPresenterImpl(
			new TicketEventDateFormatter(activity),
			new EventAddressFormatter(activity),
			activity,
			new EventTypeHelper()
		);
	}

	@Provides
	public SendTicketController provideSendTicketController(SendTicketUseCase stuc, SendTicketPresenter presenter, EventBus bus) {
		// The bus is the method's last parameter but goes first in the controller constructor, so
		// the arguments are reordered here.
		return new SendTicketController(bus, stuc, presenter, view);
	}

	@Provides
	public SendTicketPresenter provideSendTicketPresenter() {
		return new SendTicketPresenterImpl();
	}

	@Provides
	public QRCodeLoadHelper provideQrCodeLoadHelper(QRCodeLoader loader, QRBitmapGenerator generator) {
		return new QRCodeLoadHelper(loader, generator);
	}

	@Provides
	public QRCodeLoader provideQrCodeLoader(QRCodeCache cache, PlaceholderLoader placeholderLoader) {
		return new QRCodeLoader(cache, placeholderLoader);
	}

	/**
	 * Scoped so that every QRCodeLoader built by one component instance reads and writes the same
	 * cache.
	 */
	@Provides
	@Singleton
	public QRCodeCache provideQrCodeCache() {
		return new QRCodeCache();
	}

	@Provides
	public PlaceholderLoader providePlaceholderLoader() {
		return new PlaceholderLoader(activity);
	}

	@Provides
	public QRBitmapGenerator provideQrBitmapGenerator(ResizeCalculator calculator) {
		return new QRBitmapGenerator(calculator);
	}

	@Provides
	public ResizeCalculator provideResizeCalculator() {
		return new ResizeCalculator(activity);
	}
}
