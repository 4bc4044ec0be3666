package pl.jaldevo.events;

import pl.jaldevo.clean.Controller;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.uc.request.SearchRequest;

/**
 * Actions of the events list in addition to the onCreate/onDestroy lifecycle from Controller.
 */
public interface EventsController extends Controller {

    void search(SearchRequest searchRequest);

    void loadMore();

    void retry();

    /**
     * Stores the event as selected, for the details screen to read.
     */
    void selectEvent(EventEntity event);
}
