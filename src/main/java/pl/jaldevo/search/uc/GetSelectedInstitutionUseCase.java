/*
 * Use case contract that takes no request and hands its result to a selected-institution
 * presenter.
 */
package pl.jaldevo.search.uc;

import pl.jaldevo.search.presenter.SelectedInstitutionPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface GetSelectedInstitutionUseCase extends CleanNoRequestPresenterUseCase<SelectedInstitutionPresenter> {
}
