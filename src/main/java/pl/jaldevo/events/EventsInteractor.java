/*
 * Holds the repositories and the bus, and for each call builds a new use case object and runs it
 * at once. Only search is given the bus. loadMore and retry get only the events repository, and
 * setEvent writes the chosen event into the selected-event repository that the details screen
 * reads.
 */
package pl.jaldevo.events;

import pl.jaldevo.clean.Interactor;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.EventsRepository;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.events.uc.LoadMoreEventsUseCase;
import pl.jaldevo.events.uc.RetrySearchUseCase;
import pl.jaldevo.events.uc.SearchEventsUseCase;
import pl.jaldevo.events.uc.SetEventUseCase;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.libs.EventBus;

/**
 * Runs the events use cases; the search results come back as event bus posts.
 */
public class EventsInteractor implements Interactor {

    private EventsRepository eventsRepository;
    private SelectedEventRepository selectedEventRepository;
    private EventBus eventBus;

    public EventsInteractor(EventsRepository eventsRepository, SelectedEventRepository selectedEventRepository, EventBus eventBus) {
        this.eventsRepository = eventsRepository;
        this.selectedEventRepository = selectedEventRepository;
        this.eventBus = eventBus;
    }

    public void search(SearchRequest searchRequest) {
        // A new use case for each search, holding this request and posting its outcome to the bus.
        new SearchEventsUseCase(eventsRepository, searchRequest, eventBus).execute();
    }

    public void loadMore() {
        new LoadMoreEventsUseCase(eventsRepository).execute();
    }

    public void retry() {
        new RetrySearchUseCase(eventsRepository).execute();
    }

    public void setEvent(EventEntity event) {
        // Stores the chosen event so the details screen can read it after it opens.
        new SetEventUseCase(selectedEventRepository, event).execute();
    }

    /**
     * Both lifecycle calls do nothing here; the Interactor type requires them.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
