/*
 * Carries a fetched or cached dealer list to the presenter, or an error message when the fetch
 * fails.
 */
package pl.jaldevo.search.presenter.response;

import java.util.List;

import pl.jaldevo.model.MobileDealer;
import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class InstitutionsResponseModel extends ResponseModelWithError {
    public List<MobileDealer> dealers;

    public InstitutionsResponseModel(List<MobileDealer> dealers) {
        this.dealers = dealers;
    }

    /**
     * With the error constructor, dealers stays null, and the presenter maps that to an empty
     * list.
     */
    public InstitutionsResponseModel(String message) {
        super(true, message);
    }
}
