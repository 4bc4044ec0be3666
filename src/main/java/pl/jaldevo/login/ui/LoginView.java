/*
 * Combines the logged-in-user and reset-password contracts with sign-in results, so one screen
 * receives all three kinds of view model.
 */
package pl.jaldevo.login.ui;

import pl.jaldevo.login.presenter.viewmodel.SignInViewModel;
import pl.allelin.clean.ui.CleanView;

public interface LoginView extends CleanView, LoginLoggedUserView, ResetPasswordView {

  void show(SignInViewModel viewModel);

}
