package pl.jaldevo.events;

import pl.jaldevo.clean.Presenter;

/**
 * A marker type for presenters of the events list; it adds no methods.
 */
public interface EventsPresenter extends Presenter {
}
