/*
 * Fetches the terms through the web service and serves as its own callback for both requests. Each
 * success or failure becomes a TermsEvent posted on the bus, so callers get the outcome
 * asynchronously and never as a return value. The two getTerms variants differ only in the
 * parameters they send.
 */
package pl.jaldevo.terms.repository;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.model.TermsResult;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.networking.terms.GetTermsParams;
import pl.jaldevo.terms.event.TermsEvent;
import pl.jaldevo.terms.presenter.response.TermsResponseModel;

public class TermsRepositoryImpl implements TermsRepository, NetworkTaskListener<TermsResult> {

    private EventBus eventBus;
    private WebService webService;

    public TermsRepositoryImpl(EventBus eventBus, WebService webService) {
        this.eventBus = eventBus;
        this.webService = webService;
    }

    @Override
    public void getTerms() {
        webService.getTerms(new GetTermsParams(), this);
    }

    @Override
    public void getTerms(int userId) {
        webService.getTerms(new GetTermsParams(0, userId), this);
    }

    @Override
    public void onSuccess(TermsResult result) {
        // Success and failure both post the same event type; subscribers tell them apart through
        // the response model's error flag.
        eventBus.post(new TermsEvent(new TermsResponseModel(result)));
    }

    @Override
    public void onError(WebServiceParams params, Exception e) {
        // Only the exception's message is kept, and it may be null; the request parameters are
        // ignored.
        eventBus.post(new TermsEvent(new TermsResponseModel(e.getMessage())));
    }
}
