/*
 * View contract for receiving the result of the check for an already logged-in user.
 */
package pl.jaldevo.login.ui;

import pl.jaldevo.login.presenter.viewmodel.LoginLoggedUserViewModel;
import pl.allelin.clean.ui.CleanView;

public interface LoginLoggedUserView extends CleanView {

  void show(LoginLoggedUserViewModel viewModel);

}
