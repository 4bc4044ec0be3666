package pl.jaldevo.login.presenter;

import pl.jaldevo.login.presenter.response.SignInResponseModel;
import pl.jaldevo.login.presenter.viewmodel.SignInViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

/**
 * Presenter shared by the sign-in and sign-up flows.
 */
public interface SignInPresenter extends CleanPresenter<SignInResponseModel, SignInViewModel> {
}
