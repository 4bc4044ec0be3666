package pl.jaldevo.terms.presenter.response;

import pl.jaldevo.model.TermsResult;
import pl.allelin.clean.presenter.response.ResponseModelWithError;

/**
 * Either holds the terms on success or an error message.
 */
public class TermsResponseModel extends ResponseModelWithError {

    /**
     * Null on the error path, as that constructor leaves it unset.
     */
    public TermsResult terms;

    public TermsResponseModel(TermsResult terms) {
        this.terms = terms;
    }

    public TermsResponseModel(String errorMessage) {
        super(true, errorMessage);
    }
}
