/*
 * Empty bus message marking that loading of events has begun.
 */
package pl.jaldevo.events.events;

public class EventsLoadingStarted {
}
