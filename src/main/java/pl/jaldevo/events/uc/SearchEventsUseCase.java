/*
 * Starts an event search: it announces on the event bus that loading has started, then asks the
 * events repository to fetch results for the request fixed at construction.
 */
package pl.jaldevo.events.uc;

import pl.jaldevo.clean.UseCase;
import pl.jaldevo.events.events.EventsLoadingStarted;
import pl.jaldevo.events.repository.EventsRepository;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.libs.EventBus;

public class SearchEventsUseCase implements UseCase {
    private EventsRepository eventsRepository;
    private SearchRequest request;
    private EventBus eventBus;

    public SearchEventsUseCase(
            final EventsRepository eventsRepository,
            final SearchRequest request,
            final EventBus eventBus) {

        this.eventsRepository = eventsRepository;
        this.request = request;
        this.eventBus = eventBus;
    }

    @Override
    public void execute() {
        // The loading event is posted before the fetch, so subscribers hear that loading started
        // before the repository is asked for results.
        eventBus.post(new EventsLoadingStarted());
        eventsRepository.fetchEvents(request);
    }

}
