/*
 * Wraps an institutions response model in an event, which the repository and the use case post on
 * the event bus.
 */
package pl.jaldevo.search.event;

import pl.jaldevo.search.presenter.response.InstitutionsResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class InstitutionsEvent extends ResponseModelEvent<InstitutionsResponseModel> {
    public InstitutionsEvent(InstitutionsResponseModel model) {
        super(model);
    }
}
