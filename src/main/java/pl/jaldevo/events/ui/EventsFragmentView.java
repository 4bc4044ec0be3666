package pl.jaldevo.events.ui;

import java.util.List;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.uc.request.SearchRequest;

/**
 * The events list as the presenter drives it.
 */
public interface EventsFragmentView {

    void eventsLoadingStarted();

    /**
     * Receives the whole list loaded so far, not just the newest page.
     */
    void setEvents(List<EventEntity> events, boolean areMoreEvents);

    /**
     * Gets the request that found nothing, so the view can tell what was searched.
     */
    void showEmptySearchResult(SearchRequest searchRequest);

    void setDataLoadingError(String message, boolean duringLoadingMore);
}
