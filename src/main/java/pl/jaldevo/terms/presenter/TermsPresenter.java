/*
 * Presenter contract that turns a terms response, success or error, into the terms view model.
 */
package pl.jaldevo.terms.presenter;

import pl.jaldevo.terms.presenter.response.TermsResponseModel;
import pl.jaldevo.terms.presenter.viewmodel.TermsViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface TermsPresenter extends CleanPresenter<TermsResponseModel, TermsViewModel> {
}
