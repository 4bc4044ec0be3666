/*
 * Holds the stored selected dealer for the presenter; it is null when nothing has been saved.
 */
package pl.jaldevo.search.presenter.response;

import pl.jaldevo.model.MobileDealer;

public class SelectedInstitutionResponseModel {
    public MobileDealer selectedInstitution;

    public SelectedInstitutionResponseModel(MobileDealer selectedInstitution) {
        this.selectedInstitution = selectedInstitution;
    }
}
