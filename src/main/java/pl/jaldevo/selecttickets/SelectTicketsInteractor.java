/*
 * Reads the selected event through a use case over the repository and posts it on the event bus
 * instead of returning it; both lifecycle hooks are empty.
 */
package pl.jaldevo.selecttickets;

import pl.jaldevo.clean.Interactor;
import pl.jaldevo.eventdetails.GetSelectedEventUseCase;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.events.SelectedEventEvent;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;

public class SelectTicketsInteractor implements Interactor {

    private SelectedEventRepository selectedEventRepository;
    private EventBus eventBus;

    public SelectTicketsInteractor(SelectedEventRepository selectedEventRepository, EventBus eventBus) {
        this.selectedEventRepository = selectedEventRepository;
        this.eventBus = eventBus;
    }

    /**
     * Builds a new use case on each call and posts whatever query returns, wrapped in a
     * SelectedEventEvent, so the result reaches subscribers of this bus rather than the caller.
     */
    public void getSelectedEvent() {
        EventEntity eventEntity = new GetSelectedEventUseCase(selectedEventRepository).query();
        eventBus.post(new SelectedEventEvent(eventEntity));
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
