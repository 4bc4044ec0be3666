/*
 * Passes each events-list action straight to EventsInteractor, and relays onCreate and onDestroy
 * to both the interactor and the presenter, whose bus subscription depends on them.
 */
package pl.jaldevo.events;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.uc.request.SearchRequest;

public class EventsControllerImpl implements EventsController {

    private EventsInteractor interactor;
    private EventsPresenter presenter;

    public EventsControllerImpl(EventsInteractor interactor, EventsPresenter presenter) {
        this.interactor = interactor;
        this.presenter = presenter;
    }

    /**
     * Results reach the presenter through the event bus, not as return values.
     */
    @Override
    public void search(SearchRequest searchRequest) {
        interactor.search(searchRequest);
    }

    @Override
    public void loadMore() {
        interactor.loadMore();
    }

    @Override
    public void retry() {
        interactor.retry();
    }

    @Override
    public void selectEvent(EventEntity event) {
        interactor.setEvent(event);
    }

    @Override
    public void onCreate() {
        interactor.onCreate();
        // The presenter registers on the bus here, so this must run before a search posts its
        // results.
        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        interactor.onDestroy();
        // Unregisters the presenter from the bus, so no later post reaches a destroyed view.
        presenter.onDestroy();
    }
}
