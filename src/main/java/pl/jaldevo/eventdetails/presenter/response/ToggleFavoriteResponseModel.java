package pl.jaldevo.eventdetails.presenter.response;

/**
 * Carries whether the event is a favorite after the toggle.
 */
public class ToggleFavoriteResponseModel {
    /**
     * Passed on unchanged to ToggleFavoriteViewModel.
     */
    public boolean favorite;

    public ToggleFavoriteResponseModel(boolean favorite) {
        this.favorite = favorite;
    }
}
