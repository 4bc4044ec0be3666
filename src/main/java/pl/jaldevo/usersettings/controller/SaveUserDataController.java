/*
 * Builds the save-user-data controller on a base template that, unlike the get and logout
 * controllers, carries a request model type. It receives the event bus, use case, presenter and
 * view plus a response-model key string.
 */
package pl.jaldevo.usersettings.controller;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.usersettings.presenter.SaveUserDataPresenter;
import pl.jaldevo.usersettings.presenter.response.SaveUserDataResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.SaveUserDataViewModel;
import pl.jaldevo.usersettings.uc.SaveUserDataUseCase;
import pl.jaldevo.usersettings.uc.request.SaveUserDataRequestModel;
import pl.jaldevo.usersettings.ui.SaveUserDataView;
import pl.allelin.clean.controller.CleanControllerEventBusTemplate;

public class SaveUserDataController
		extends CleanControllerEventBusTemplate<SaveUserDataUseCase, SaveUserDataPresenter, SaveUserDataRequestModel, SaveUserDataResponseModel, SaveUserDataViewModel> {
	public SaveUserDataController(EventBus eventBus, SaveUserDataUseCase useCase, SaveUserDataPresenter presenter, SaveUserDataView view) {
		// The key string equals the response model's simple class name, the same rule the
		// get-user-data controller follows with its own response model.
		super(eventBus, useCase, presenter, view, "SaveUserDataResponseModel");
	}
}
