/*
 * Converts a reset-password response into a new view model on each present call, and uses the
 * Android Context to resolve the invalid-email text from string resources.
 */
package pl.jaldevo.login.presenter;

import android.content.Context;

import pl.jaldevo.R;
import pl.jaldevo.login.presenter.response.ResetPasswordResponseModel;
import pl.jaldevo.login.presenter.viewmodel.ResetPasswordViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class ResetPasswordPresenterImpl extends CleanPresenterTemplate<ResetPasswordResponseModel, ResetPasswordViewModel>
        implements ResetPasswordPresenter{

    private Context context;

    public ResetPasswordPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void present(ResetPasswordResponseModel responseModel) {
        viewModel = new ResetPasswordViewModel();

        // The branches are exclusive and ordered: a general error wins over an incorrect email,
        // and the confirmation shows only when neither holds.
        if (responseModel.isError()) {
            viewModel.errorMessage = responseModel.getErrorMessage();
            viewModel.showError = true;
        } else if (responseModel.isIncorrectEmail()) {
            // Asks for the input dialog again, with the invalid-email message attached to it.
            viewModel.showInputDialog = true;
            viewModel.emailErrorText = context.getString(R.string.invalid_email);
        } else {
            viewModel.confirmationMessage = responseModel.responseMessage;
            viewModel.showConfirmation = true;
        }

        // Set after every branch, so the view model carries the entered address whatever the
        // outcome.
        viewModel.email = responseModel.email;
    }

}
