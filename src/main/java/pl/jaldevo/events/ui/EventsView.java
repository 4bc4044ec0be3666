package pl.jaldevo.events.ui;

/**
 * The events screen; it shows the logged user's menu.
 */
public interface EventsView extends EventsLoggedUserView {
}
