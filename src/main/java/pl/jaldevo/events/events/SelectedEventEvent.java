/*
 * Bus message carrying one chosen EventEntity to its listeners.
 */
package pl.jaldevo.events.events;

import pl.jaldevo.events.entity.EventEntity;

public class SelectedEventEvent {

    public EventEntity event;

    public SelectedEventEvent(EventEntity event) {
        super();
        this.event = event;
    }
}
