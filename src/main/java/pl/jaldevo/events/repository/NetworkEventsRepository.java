/*
 * Forwards each repository call straight to the EventDataProvider given at construction. Nothing
 * comes back as a return value; results and errors reach listeners only through the bus messages
 * the provider posts.
 */
package pl.jaldevo.events.repository;

import pl.jaldevo.events.repository.dataprovider.EventDataProvider;
import pl.jaldevo.events.uc.request.SearchRequest;

public class NetworkEventsRepository implements EventsRepository {

    private EventDataProvider eventDataProvider;

    public NetworkEventsRepository(EventDataProvider eventDataProvider) {
        this.eventDataProvider = eventDataProvider;
    }

    @Override
    public void fetchEvents(SearchRequest searchRequest) {
        eventDataProvider.loadData(searchRequest);
    }

    @Override
    public void retryLoadEvents() {
        eventDataProvider.retryLoadData();
    }

    @Override
    public void loadMoreEvents() {
        eventDataProvider.loadMoreData();
    }

}
