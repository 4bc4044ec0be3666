/*
 * Presenter contract that turns a logout response model into the view model that tells the screen
 * whether to close.
 */
package pl.jaldevo.usersettings.presenter;

import pl.jaldevo.usersettings.presenter.response.LogoutResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.LogoutViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface LogoutPresenter extends CleanPresenter<LogoutResponseModel, LogoutViewModel> {
}
