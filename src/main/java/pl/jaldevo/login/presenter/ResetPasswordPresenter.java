/*
 * Presenter contract that turns a ResetPasswordResponseModel into a ResetPasswordViewModel.
 */
package pl.jaldevo.login.presenter;

import pl.jaldevo.login.presenter.response.ResetPasswordResponseModel;
import pl.jaldevo.login.presenter.viewmodel.ResetPasswordViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface ResetPasswordPresenter extends CleanPresenter<ResetPasswordResponseModel, ResetPasswordViewModel> {
}
