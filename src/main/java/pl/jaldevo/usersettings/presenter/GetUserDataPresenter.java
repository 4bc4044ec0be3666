/*
 * Presenter contract that turns a user data response model into the view model the settings screen
 * displays.
 */
package pl.jaldevo.usersettings.presenter;

import pl.jaldevo.usersettings.presenter.response.UserDataResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.UserDataViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface GetUserDataPresenter extends CleanPresenter<UserDataResponseModel, UserDataViewModel> {
}
