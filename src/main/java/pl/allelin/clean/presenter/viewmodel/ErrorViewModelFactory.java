/*
 * Builds the view model for the generic error state: both error flags become VISIBLE while
 * content, loading and connection-error become INVISIBLE, which hides them but keeps their layout
 * space. The message is stored exactly as passed, null included.
 */
package pl.allelin.clean.presenter.viewmodel;

import android.view.View;

public class ErrorViewModelFactory {

    public static ErrorViewModel createWithError(String errorMessage) {

        ErrorViewModel errorViewModel = new ErrorViewModel();
        errorViewModel.connectionErrorVisibility = View.INVISIBLE;
        errorViewModel.loadingVisibility = View.INVISIBLE;
        errorViewModel.contentVisibility = View.INVISIBLE;
        errorViewModel.errorsVisibility = View.VISIBLE;
        errorViewModel.errorVisibility = View.VISIBLE;
        errorViewModel.errorMessage = errorMessage;
        return errorViewModel;
    }
}
