/*
 * Carries whether the requested position existed and its event was stored.
 */
package pl.jaldevo.favorites.presenter.response;

public class SelectFavoriteEventResponseModel {
    public boolean wasSelected;

    public SelectFavoriteEventResponseModel(boolean wasSelected) {
        this.wasSelected = wasSelected;
    }
}
