/*
 * View state for the institutions list: its rows and whether to show them.
 */
package pl.jaldevo.search.presenter.viewmodel;

import java.util.List;

public class InstitutionsViewModel {
    public List<InstitutionListItemViewModel> items;
    public boolean showInstitutions;
}
