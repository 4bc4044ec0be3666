/*
 * Flattens an event entity or a ticket into the three values sent with event analytics: the title,
 * the type id as text and the day difference to the repertoire date. Both factory methods read the
 * same field names from their source.
 */
package pl.jaldevo.tracking;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.utils.DateUtil;

public class EventLogs {
    private String eventName;
    private String eventType;
    private long daysToEvent;

    public static EventLogs from(EventEntity event) {
        return new EventLogs(
                event.title,
                String.valueOf(event.titleTypeId),
                DateUtil.getDaysDiffTo(event.repertoireDateTime * 1000L)
        );
    }

    public static EventLogs from(Ticket ticket) {
        return new EventLogs(
                ticket.title,
                String.valueOf(ticket.titleTypeId),
                DateUtil.getDaysDiffTo(ticket.repertoireDateTime * 1000L)
        );
    }

    public EventLogs(String eventName, String eventType, long daysToEvent) {
        this.eventName = eventName;
        this.eventType = eventType;
        this.daysToEvent = daysToEvent;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public long getDaysToEvent() {
        return daysToEvent;
    }
}
