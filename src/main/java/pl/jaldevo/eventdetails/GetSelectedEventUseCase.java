/*
 * Answers a query by returning whatever event the injected selected-event repository currently
 * reports, adding no filtering, mapping or caching of its own.
 */
package pl.jaldevo.eventdetails;

import pl.jaldevo.clean.Query;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;

public class GetSelectedEventUseCase implements Query<EventEntity> {
    private SelectedEventRepository selectedEventRepository;

    public GetSelectedEventUseCase(SelectedEventRepository selectedEventRepository) {
        this.selectedEventRepository = selectedEventRepository;
    }

    @Override
    public EventEntity query() {
        return selectedEventRepository.getSelectedEvent();
    }
}
