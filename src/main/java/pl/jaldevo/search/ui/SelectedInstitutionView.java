/*
 * View contract that displays one selected-institution view model through show.
 */
package pl.jaldevo.search.ui;

import pl.jaldevo.search.presenter.viewmodel.SelectedInstitutionViewModel;
import pl.allelin.clean.ui.CleanView;

public interface SelectedInstitutionView extends CleanView {

    void show(SelectedInstitutionViewModel viewModel);

}
