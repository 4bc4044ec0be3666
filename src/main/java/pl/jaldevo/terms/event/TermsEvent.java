package pl.jaldevo.terms.event;

import pl.jaldevo.terms.presenter.response.TermsResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

/**
 * Posted on the event bus when loading the terms of service succeeds or fails.
 */
public class TermsEvent extends ResponseModelEvent<TermsResponseModel> {

    public TermsEvent(TermsResponseModel responseModel) {
        // The model's isError tells success from failure, as TermsPresenterImpl checks.
        super(responseModel);
    }
}
