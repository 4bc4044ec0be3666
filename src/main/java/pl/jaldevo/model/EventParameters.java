/*
 * Exposes an event's room name and event type id.
 */
package pl.jaldevo.model;

public interface EventParameters {
    String getRoomName();

    int getEventTypeId();
}
