/*
 * Builds a new view model on each call and copies the logged-out flag into closeWithLogout, so the
 * screen is told to close only when loggedOut is true.
 */
package pl.jaldevo.usersettings.presenter;

import pl.jaldevo.usersettings.presenter.response.LogoutResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.LogoutViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class LogoutPresenterImpl extends CleanPresenterTemplate<LogoutResponseModel, LogoutViewModel> implements LogoutPresenter {

    @Override
    public void present(LogoutResponseModel responseModel) {
        viewModel = new LogoutViewModel();
        viewModel.closeWithLogout = responseModel.loggedOut;
    }
}
