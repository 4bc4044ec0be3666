/*
 * Starts an institution fetch with no return value, reads the cached list, and reads or stores the
 * selected institution.
 */
package pl.jaldevo.search.repository;

import java.util.List;

import pl.jaldevo.model.MobileDealer;

public interface InstitutionsRepository {
    void getInstitutions();
    List<MobileDealer> getSavedInstitutions();

    MobileDealer getSelectedInstitution();

    void saveSelected(MobileDealer dealer);
}
