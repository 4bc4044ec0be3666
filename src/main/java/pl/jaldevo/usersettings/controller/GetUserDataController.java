/*
 * Builds the get-user-data controller by passing the event bus, use case, presenter and view to a
 * base template that takes no request model. It also passes a response-model key string.
 */
package pl.jaldevo.usersettings.controller;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.usersettings.presenter.GetUserDataPresenter;
import pl.jaldevo.usersettings.presenter.response.UserDataResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.UserDataViewModel;
import pl.jaldevo.usersettings.uc.GetUserDataUseCase;
import pl.jaldevo.usersettings.ui.UserDataView;
import pl.allelin.clean.controller.CleanControllerNoRequestEventBusTemplate;

public class GetUserDataController
		extends CleanControllerNoRequestEventBusTemplate<GetUserDataUseCase, GetUserDataPresenter, UserDataResponseModel, UserDataViewModel> {

	public GetUserDataController(EventBus eventBus, GetUserDataUseCase useCase, GetUserDataPresenter presenter, UserDataView view) {
		// The last argument is a key string equal to the response model's simple class name. If
		// either is renamed, keep the two in step.
		super(eventBus, useCase, presenter, view, "UserDataResponseModel");
	}

}
