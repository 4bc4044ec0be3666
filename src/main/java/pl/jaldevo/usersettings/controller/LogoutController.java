/*
 * Builds the logout controller from a use case, presenter and view on a base template with no
 * request model. Unlike the two user-data controllers, it receives no event bus and no key string.
 */
package pl.jaldevo.usersettings.controller;

import pl.jaldevo.usersettings.presenter.LogoutPresenter;
import pl.jaldevo.usersettings.presenter.response.LogoutResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.LogoutViewModel;
import pl.jaldevo.usersettings.uc.LogoutUseCase;
import pl.jaldevo.usersettings.ui.LogoutView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class LogoutController extends CleanControllerNoRequestTemplate<LogoutUseCase, LogoutPresenter, LogoutResponseModel, LogoutViewModel> {
	public LogoutController(LogoutUseCase logoutUseCase, LogoutPresenter logoutPresenter, LogoutView logoutView) {
		// The module passes its user-data view here, so that view's type must also be a logout
		// view.
		super(logoutUseCase, logoutPresenter, logoutView);
	}
}
