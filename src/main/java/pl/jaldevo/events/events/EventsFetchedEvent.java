/*
 * Bus message holding every event loaded so far, plus whether the source reports more remaining.
 */
package pl.jaldevo.events.events;

import java.util.List;

import pl.jaldevo.events.entity.EventEntity;

public class EventsFetchedEvent {

    public List<EventEntity> events;
    public boolean areMoreEvents;

    public EventsFetchedEvent(List<EventEntity> events, boolean areMoreEvents) {
        this.events = events;
        this.areMoreEvents = areMoreEvents;
    }
}
