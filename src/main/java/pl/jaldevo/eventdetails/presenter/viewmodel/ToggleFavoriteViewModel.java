package pl.jaldevo.eventdetails.presenter.viewmodel;

/**
 * True when the event is now a favorite.
 */
public class ToggleFavoriteViewModel {
    /**
     * Copied from ToggleFavoriteResponseModel by ToggleFavoritePresenterImpl.
     */
    public boolean favorite;
}
