/*
 * Fills the visibility and message fields of an error view model from a response's error flags,
 * and leaves a null view model untouched.
 */
package pl.allelin.clean.presenter;

import android.content.Context;
import android.view.View;

import pl.jaldevo.R;
import pl.allelin.clean.presenter.response.ResponseModelWithError;
import pl.allelin.clean.presenter.viewmodel.ErrorViewModel;

public class ErrorCleanPresenter {
    private Context context;

    public ErrorCleanPresenter(Context context) {
        this.context = context;
    }

    public void presentError(ResponseModelWithError response, ErrorViewModel viewModel) {
        if (viewModel != null) {
            viewModel.connectionErrorVisibility = response.isConnectionError() ? View.VISIBLE : View.INVISIBLE;
            viewModel.errorVisibility = response.isError() ? View.VISIBLE : View.INVISIBLE;

            if (response.isError()) {
                // For example, isError with "Wrong email" gives the error_message string followed
                // by "Wrong email", with content INVISIBLE and errors VISIBLE.
                viewModel.errorMessage = context.getString(R.string.error_message) + response.getErrorMessage();
            } else {
                viewModel.errorMessage = "";
            }

            viewModel.loadingVisibility = View.INVISIBLE;
            // Content shows only when neither flag is set. errorsVisibility is its exact opposite,
            // so a connection error alone still shows the errors area.
            viewModel.contentVisibility = !response.isError() && !response.isConnectionError() ? View.VISIBLE : View.INVISIBLE;
            viewModel.errorsVisibility = !response.isError() && !response.isConnectionError() ? View.INVISIBLE : View.VISIBLE;
        }
    }
}
