/*
 * Presenter contract with no response or view model types, used by the select-institution use
 * case.
 */
package pl.jaldevo.search.presenter;

import pl.allelin.clean.presenter.CleanPresenter;

public interface SelectInstitutionPresenter extends CleanPresenter<Void, Object> {
}
