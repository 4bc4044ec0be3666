package pl.jaldevo.favorites.uc.request;

/**
 * Carries only the stored position of the favorite to remove, not an event id.
 */
public class RemoveFavoriteEventRequestModel {
    public int position;

    public RemoveFavoriteEventRequestModel(int position) {
        this.position = position;
    }
}
