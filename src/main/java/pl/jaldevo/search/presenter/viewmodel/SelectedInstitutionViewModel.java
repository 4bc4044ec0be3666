/*
 * View state for the current selection; selected stays null whenever showDefault is true.
 */
package pl.jaldevo.search.presenter.viewmodel;

public class SelectedInstitutionViewModel {
    public boolean showDefault;

    public InstitutionListItemViewModel selected;

}
