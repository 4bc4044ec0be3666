/*
 * Use case contract that takes the chosen institution's name and id along with a presenter.
 */
package pl.jaldevo.search.uc;

import pl.jaldevo.search.presenter.SelectInstitutionPresenter;
import pl.jaldevo.search.uc.request.SelectInstitutionRequestModel;
import pl.allelin.clean.uc.CleanPresenterUseCase;

public interface SelectInstitutionUseCase extends CleanPresenterUseCase<SelectInstitutionRequestModel, SelectInstitutionPresenter> {
}
