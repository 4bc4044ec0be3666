/*
 * Dagger module for the location screen. It keeps the view given at construction and combines it
 * with the injected bus, use case and presenter to build a controller; the unscoped presenter
 * binding gives each controller a new instance.
 */
package pl.jaldevo.location.di;

import dagger.Provides;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.location.controller.FetchLocationController;
import pl.jaldevo.location.presenter.FetchLocationPresenter;
import pl.jaldevo.location.presenter.FetchLocationPresenterImpl;
import pl.jaldevo.location.uc.FetchLocationUseCase;
import pl.jaldevo.location.ui.FetchedLocationView;

@dagger.Module
public class LocationModule {
	/**
	 * The only source of the view, shared by every controller this module creates.
	 */
	private FetchedLocationView view;

	public LocationModule(FetchedLocationView view) {
		this.view = view;
	}

	@Provides
	public FetchLocationController provideFetchLocationController(EventBus bus,
			FetchLocationUseCase fluc, 
			FetchLocationPresenter presenter) {

		return new FetchLocationController(bus, fluc, presenter, view);
	}

	@Provides
	public FetchLocationPresenter provideFetchLocationPresenter() {
		return new FetchLocationPresenterImpl();
	}
}
