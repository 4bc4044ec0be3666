/*
 * Asks the events repository for the next batch of events; no paging state is kept here, so it
 * lives in the repository.
 */
package pl.jaldevo.events.uc;

import pl.jaldevo.clean.UseCase;
import pl.jaldevo.events.repository.EventsRepository;

public class LoadMoreEventsUseCase implements UseCase {
    private EventsRepository eventsRepository;

    public LoadMoreEventsUseCase(final EventsRepository eventsRepository) {
        this.eventsRepository = eventsRepository;
    }

    @Override
    public void execute() {
        eventsRepository.loadMoreEvents();
    }

}
