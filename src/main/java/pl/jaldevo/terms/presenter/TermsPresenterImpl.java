/*
 * Builds a fresh view model for each response. An error sets the flag and the message, a success
 * copies the terms text, and the progress indicator is hidden in both cases.
 */
package pl.jaldevo.terms.presenter;

import android.view.View;

import pl.jaldevo.terms.presenter.response.TermsResponseModel;
import pl.jaldevo.terms.presenter.viewmodel.TermsViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class TermsPresenterImpl extends CleanPresenterTemplate<TermsResponseModel, TermsViewModel> implements TermsPresenter {

    @Override
    public void present(TermsResponseModel response) {
        viewModel = new TermsViewModel();

        if (response.isError()) {
            viewModel.showError = true;
            viewModel.errorMessage = response.getErrorMessage();
        } else {
            // Relies on response.terms being non-null whenever isError is false.
            viewModel.terms = response.terms.terms;
        }

        viewModel.progressVisibility = View.GONE;
    }
}
