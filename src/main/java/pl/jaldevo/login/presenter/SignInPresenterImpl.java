/*
 * Translates a sign-in or sign-up response into a new SignInViewModel and turns each validation
 * flag into a message from the Context's string resources. The field checks are independent of
 * each other, so several field messages can be set at once, while an unset message stays null.
 */
package pl.jaldevo.login.presenter;

import android.content.Context;

import pl.jaldevo.R;
import pl.jaldevo.login.presenter.response.SignInResponseModel;
import pl.jaldevo.login.presenter.viewmodel.SignInViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class SignInPresenterImpl extends CleanPresenterTemplate<SignInResponseModel, SignInViewModel> implements SignInPresenter {

    private Context context;

    public SignInPresenterImpl(Context context) {
        this.context = context;
    }

    @Override public void present(SignInResponseModel response) {
        viewModel = new SignInViewModel();

        if (response.isWrongEmail) {
            viewModel.loginErrorMessage = context.getString(R.string.invalid_email);
        }

        // An empty password takes priority over the length check, so at most one password message
        // is set.
        if (response.isEmptyPassword) {
            viewModel.passwordErrorMessage = context.getString(R.string.empty_password);
        } else if (response.passwordTooShort) {
            viewModel.passwordErrorMessage = context.getString(R.string.password_must_have_at_least_4_characters);
        }

        if (response.isPhoneError) {
            viewModel.phoneErrorMessage = context.getString(R.string.type_correct_number);
        }

        if (response.wrongRepeatedPassword) {
            viewModel.repeatedPasswordErrorMessage = context.getString(R.string.passwords_must_be_same);
        }

        if (response.termsNotAccepted) {
            viewModel.termsNotAcceptedMessage = context.getString(R.string.you_must_accept_terms);
        }

        viewModel.showInvalidateCredentials = response.isInvalidateCredentials();

        // Invalid credentials have their own flag, so the generic error is suppressed for them.
        // For example, an error response with invalid credentials gives isError false and
        // showInvalidateCredentials true.
        viewModel.isError = response.isError() && !response.isInvalidateCredentials();
        viewModel.errorMessage = response.getErrorMessage();
        // Any non-null user in the response counts as logged in; its id is not checked here.
        viewModel.userLogged = response.user != null;
    }
}
