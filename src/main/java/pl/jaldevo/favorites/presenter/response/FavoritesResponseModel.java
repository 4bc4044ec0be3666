/*
 * Carries the stored, unfiltered favorites to the presenter, which treats null the same as empty.
 */
package pl.jaldevo.favorites.presenter.response;

import java.util.List;

import pl.jaldevo.events.entity.EventEntity;

public class FavoritesResponseModel {
    public List<EventEntity> favorites;

    public FavoritesResponseModel(List<EventEntity> favorites) {
        this.favorites = favorites;
    }
}
