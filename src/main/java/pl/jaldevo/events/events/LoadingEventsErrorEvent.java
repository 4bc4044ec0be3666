/*
 * Bus message for a failed load; duringLoadingMore tells whether events were already loaded when
 * it failed.
 */
package pl.jaldevo.events.events;

public class LoadingEventsErrorEvent {

    public final String message;
    public final boolean duringLoadingMore;

    public LoadingEventsErrorEvent(String message, boolean duringLoadingMore) {
        this.message = message;
        this.duringLoadingMore = duringLoadingMore;
    }
}
