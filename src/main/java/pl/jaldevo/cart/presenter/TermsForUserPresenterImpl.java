/*
 * Builds a fresh view model from a terms response. An error sets the error flag and message. When
 * terms are present, initPayment takes the accepted state and acceptTerms takes its opposite. The
 * progress indicator is hidden on every path.
 */
package pl.jaldevo.cart.presenter;

import android.view.View;

import pl.jaldevo.cart.presenter.viewmodel.TermsForUserViewModel;
import pl.jaldevo.terms.presenter.response.TermsResponseModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class TermsForUserPresenterImpl extends CleanPresenterTemplate<TermsResponseModel, TermsForUserViewModel> implements TermsForUserPresenter {


    @Override
    public void present(TermsResponseModel response) {
        viewModel = new TermsForUserViewModel();

        if (response.isError()) {
            viewModel.showError = true;
            viewModel.errorMessage = response.getErrorMessage();
        }

        // With null terms, initPayment and acceptTerms both stay false and terms stays null.
        if (response.terms != null) {
            viewModel.initPayment = response.terms.accepted;
            viewModel.acceptTerms = !response.terms.accepted;
            viewModel.terms = response.terms.terms;
        }

        viewModel.progressVisibility = View.GONE;
    }
}
