/*
 * Holds a single selected event: set replaces it, get returns it.
 */
package pl.jaldevo.events.repository;

import pl.jaldevo.events.entity.EventEntity;

public interface SelectedEventRepository {

    void setSelectedEvent(EventEntity event);

    EventEntity getSelectedEvent();
}
