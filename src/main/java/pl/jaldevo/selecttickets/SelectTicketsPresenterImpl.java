/*
 * Connects the event bus to the ticket view. onCreate subscribes this presenter, onSelectedEvent
 * forwards each posted event's payload to the view, and onDestroy unsubscribes, so the view is
 * updated only between those two calls.
 */
package pl.jaldevo.selecttickets;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.events.events.SelectedEventEvent;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.selecttickets.ui.SelectTicketsView;

/**
 * Hands the selected event, posted on the bus by the interactor, to the view.
 */
public class SelectTicketsPresenterImpl implements SelectTicketsPresenter {

    private SelectTicketsView view;
    private EventBus eventBus;

    public SelectTicketsPresenterImpl(SelectTicketsView view, EventBus eventBus) {
        this.view = view;
        this.eventBus = eventBus;
    }

    @Override
    public void onCreate() {
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        // Must pair with onCreate, or the bus keeps this presenter, and through it the view, after
        // the screen is gone.
        eventBus.unregister(this);
    }

    @Subscribe
    public void onSelectedEvent(SelectedEventEvent event) {
        view.setSelectedEvent(event.event);
    }
}
