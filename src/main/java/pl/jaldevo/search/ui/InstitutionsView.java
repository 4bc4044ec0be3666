/*
 * View contract that adds an institution-list show method to the inherited selected-institution
 * show.
 */
package pl.jaldevo.search.ui;

import pl.jaldevo.search.presenter.viewmodel.InstitutionsViewModel;
import pl.allelin.clean.ui.CleanView;

public interface InstitutionsView extends CleanView, SelectedInstitutionView {

    void show(InstitutionsViewModel viewModel);

}
