/*
 * Entry points for starting a search, retrying after a failure and paging further.
 */
package pl.jaldevo.events.repository;

import pl.jaldevo.events.uc.request.SearchRequest;

public interface EventsRepository {

    void fetchEvents(SearchRequest searchRequest);

    void retryLoadEvents();

    void loadMoreEvents();
}
