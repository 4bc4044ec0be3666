/*
 * Maps a LoggedUserResponseModel onto a fresh LoginLoggedUserViewModel on every present call.
 */
package pl.jaldevo.login.presenter;

import pl.jaldevo.events.presenter.response.LoggedUserResponseModel;
import pl.jaldevo.login.presenter.viewmodel.LoginLoggedUserViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;
import pl.allelin.utils.TextUtils;

public class LoginLoggedUserPresenterImpl extends CleanPresenterTemplate<LoggedUserResponseModel, LoginLoggedUserViewModel>
        implements LoginLoggedUserPresenter{
    @Override
    public void present(LoggedUserResponseModel responseModel) {
        viewModel = new LoginLoggedUserViewModel();
        // True only when the entity has a real id and a non-empty login, following
        // LoggedUserEntity.isLogged.
        viewModel.closeWithLogged = responseModel.loggedUser.isLogged();
        viewModel.login = responseModel.loggedUser.login;
        // A stored login with no signed-in id still fills the login view without closing, for
        // example login "abc" with id -1.
        viewModel.setLoginView = !TextUtils.isEmpty(responseModel.loggedUser.login);
    }
}
