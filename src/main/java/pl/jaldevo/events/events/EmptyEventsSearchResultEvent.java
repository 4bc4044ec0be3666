/*
 * Bus message carrying the SearchRequest that produced an empty event list.
 */
package pl.jaldevo.events.events;

import pl.jaldevo.events.uc.request.SearchRequest;

public class EmptyEventsSearchResultEvent {

    public SearchRequest searchRequest;

    public EmptyEventsSearchResultEvent(SearchRequest searchRequest) {
        super();
        this.searchRequest = searchRequest;
    }
}
