package pl.jaldevo.eventdetails.presenter.response;

import pl.jaldevo.events.entity.EventEntity;

/**
 * Carries the selected event, which may be null, and whether it is stored as a favorite.
 */
public class SelectedEventDetailsResponseModel {
    public EventEntity event;
    /**
     * Always false when event is null, as GetSelectedEventDetailsUseCaseImpl sets it.
     */
    public boolean favorite;

    public SelectedEventDetailsResponseModel(EventEntity event, boolean favorite) {
        this.event = event;
        this.favorite = favorite;
    }
}
