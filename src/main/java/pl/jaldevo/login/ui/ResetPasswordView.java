/*
 * View contract for receiving password-reset outcomes, including confirmation, error and re-input
 * prompts.
 */
package pl.jaldevo.login.ui;

import pl.jaldevo.login.presenter.viewmodel.ResetPasswordViewModel;
import pl.allelin.clean.ui.CleanView;

public interface ResetPasswordView extends CleanView {

  void show(ResetPasswordViewModel viewModel);

}
