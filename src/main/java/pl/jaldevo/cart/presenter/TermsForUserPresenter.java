/*
 * Declares the presenter contract that turns a terms response model into a TermsForUserViewModel.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.viewmodel.TermsForUserViewModel;
import pl.jaldevo.terms.presenter.response.TermsResponseModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface TermsForUserPresenter extends CleanPresenter<TermsResponseModel, TermsForUserViewModel> {
}
