/*
 * Presenter contract that turns the stored selection's response model into the
 * selected-institution view model.
 */
package pl.jaldevo.search.presenter;

import pl.jaldevo.search.presenter.response.SelectedInstitutionResponseModel;
import pl.jaldevo.search.presenter.viewmodel.SelectedInstitutionViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface SelectedInstitutionPresenter extends CleanPresenter<SelectedInstitutionResponseModel, SelectedInstitutionViewModel> {
}
