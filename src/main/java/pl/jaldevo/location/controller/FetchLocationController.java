/*
 * Controller for the fetch-location flow. It hands the event bus, use case, presenter and view to
 * the inherited no-request event-bus template, which fixes the use case, presenter, response-model
 * and view-model types.
 */
package pl.jaldevo.location.controller;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.location.presenter.FetchLocationPresenter;
import pl.jaldevo.location.presenter.response.FetchLocationResponseModel;
import pl.jaldevo.location.presenter.viewmodel.FetchLocationViewModel;
import pl.jaldevo.location.uc.FetchLocationUseCase;
import pl.jaldevo.location.ui.FetchedLocationView;
import pl.allelin.clean.controller.CleanControllerNoRequestEventBusTemplate;

public class FetchLocationController
		extends
		CleanControllerNoRequestEventBusTemplate<FetchLocationUseCase, FetchLocationPresenter, FetchLocationResponseModel, FetchLocationViewModel> {

	public FetchLocationController(EventBus bus,
			FetchLocationUseCase fluc,
			FetchLocationPresenter presenter,
			FetchedLocationView view) {
		// The literal spells the simple name of the FetchLocationResponseModel type argument
		// declared above.
		super(bus, fluc, presenter, view, "FetchLocationResponseModel");
	}

}
