/*
 * Asks the events repository to retry loading events; no request is passed, so what gets retried
 * comes from the repository's own state.
 */
package pl.jaldevo.events.uc;

import pl.jaldevo.clean.UseCase;
import pl.jaldevo.events.repository.EventsRepository;

public class RetrySearchUseCase implements UseCase {

    private EventsRepository eventsRepository;

    public RetrySearchUseCase(final EventsRepository eventsRepository) {
        this.eventsRepository = eventsRepository;
    }

    @Override
    public void execute() {
        eventsRepository.retryLoadEvents();
    }

}
