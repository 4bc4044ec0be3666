/*
 * Stores an event chosen at construction as the selected event in the selected-event repository.
 * Each execute call writes the same event again.
 */
package pl.jaldevo.events.uc;

import pl.jaldevo.clean.UseCase;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;

public class SetEventUseCase implements UseCase {
    private SelectedEventRepository selectedEventRepository;
    private EventEntity selectedEvent;

    public SetEventUseCase(
            final SelectedEventRepository selectedEventRepository,
            final EventEntity selectedEvent) {

        this.selectedEventRepository = selectedEventRepository;
        this.selectedEvent = selectedEvent;
    }

    @Override
    public void execute() {
        selectedEventRepository.setSelectedEvent(selectedEvent);
    }
}
