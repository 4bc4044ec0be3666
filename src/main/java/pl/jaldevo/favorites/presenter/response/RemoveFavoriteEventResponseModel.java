/*
 * Carries whether the repository removed an item at the requested position.
 */
package pl.jaldevo.favorites.presenter.response;

public class RemoveFavoriteEventResponseModel {
    public boolean removed;

    public RemoveFavoriteEventResponseModel(boolean removed) {
        this.removed = removed;
    }
}
