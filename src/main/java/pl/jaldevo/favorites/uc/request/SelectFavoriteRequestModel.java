package pl.jaldevo.favorites.uc.request;

/**
 * Carries only the stored position of the tapped favorite.
 */
public class SelectFavoriteRequestModel {
    public int position;

    public SelectFavoriteRequestModel(int position) {
        this.position = position;
    }
}
