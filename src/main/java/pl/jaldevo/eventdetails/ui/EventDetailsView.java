package pl.jaldevo.eventdetails.ui;

/**
 * The details screen shows both the event and the result of toggling its favorite state.
 */
public interface EventDetailsView extends SelectedEventDetailsView, ToggleFavoriteView {
}
