/*
 * Subscribes to the event bus between onCreate and onDestroy, and turns four kinds of posts about
 * loading the events list into calls on EventsFragmentView. Posts that arrive while it is not
 * registered do not reach the view.
 */
package pl.jaldevo.events;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.events.events.EmptyEventsSearchResultEvent;
import pl.jaldevo.events.events.EventsFetchedEvent;
import pl.jaldevo.events.events.EventsLoadingStarted;
import pl.jaldevo.events.events.LoadingEventsErrorEvent;
import pl.jaldevo.events.ui.EventsFragmentView;
import pl.jaldevo.libs.EventBus;

/**
 * Passes the events list posts from the bus to the view, on the thread they are posted on.
 */
public class EventsPresenterImpl implements EventsPresenter {

    private EventsFragmentView view;
    private EventBus eventBus;

    public EventsPresenterImpl(EventsFragmentView view, EventBus eventBus) {
        this.view = view;
        this.eventBus = eventBus;
    }

    @Override
    public void onCreate() {
        // Must be registered before the first search posts, or the loading and result posts are
        // missed.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
    }

    @Subscribe
    public void onEventsLoadingStarted(EventsLoadingStarted event) {
        view.eventsLoadingStarted();
    }

    @Subscribe
    public void onEventsFetched(EventsFetchedEvent event) {
        // areMoreEvents tells the view whether to keep a load-more row after the events.
        view.setEvents(event.events, event.areMoreEvents);
    }

    @Subscribe
    public void onEmptyEventsSearchResult(EmptyEventsSearchResultEvent event) {
        view.showEmptySearchResult(event.searchRequest);
    }

    @Subscribe
    public void onLoadingEventsError(LoadingEventsErrorEvent event) {
        // duringLoadingMore tells whether the error happened while loading a next page rather than
        // during a new search.
        view.setDataLoadingError(event.message, event.duringLoadingMore);
    }
}
