/*
 * Narrows LoggedUserPresenter so that it produces a LoginLoggedUserViewModel.
 */
package pl.jaldevo.login.presenter;

import pl.jaldevo.events.presenter.LoggedUserPresenter;
import pl.jaldevo.login.presenter.viewmodel.LoginLoggedUserViewModel;

public interface LoginLoggedUserPresenter extends LoggedUserPresenter<LoginLoggedUserViewModel> {
}
