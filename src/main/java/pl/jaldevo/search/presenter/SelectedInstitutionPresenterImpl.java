/*
 * Turns the stored selection into a view model and falls back to the default display when nothing
 * usable is stored.
 */
package pl.jaldevo.search.presenter;

import pl.jaldevo.search.presenter.response.SelectedInstitutionResponseModel;
import pl.jaldevo.search.presenter.viewmodel.InstitutionListItemViewModel;
import pl.jaldevo.search.presenter.viewmodel.SelectedInstitutionViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class SelectedInstitutionPresenterImpl extends CleanPresenterTemplate<SelectedInstitutionResponseModel, SelectedInstitutionViewModel> implements SelectedInstitutionPresenter {

    @Override
    public void present(SelectedInstitutionResponseModel model) {
        viewModel = new SelectedInstitutionViewModel();

        // Null means nothing was saved, and a seller id of -1 is also treated as no selection;
        // both cases show the default and leave selected null.
        if (model.selectedInstitution == null || model.selectedInstitution.getSellerId() == -1) {
            viewModel.showDefault = true;
            return;
        }

        // On this path showDefault stays false, and only name and id are copied.
        viewModel.selected = new InstitutionListItemViewModel(model.selectedInstitution.getSellerName(), model.selectedInstitution.getSellerId());
    }
}
