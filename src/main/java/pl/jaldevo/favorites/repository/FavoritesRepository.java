/*
 * Contract for a persisted list of favorite events, addressed either by event or by position in
 * the stored order.
 */
package pl.jaldevo.favorites.repository;

import java.util.List;

import pl.jaldevo.events.entity.EventEntity;

public interface FavoritesRepository {
    List<EventEntity> getFavorites();

    void addFavorite(EventEntity favorite);

    boolean toggleEvent(EventEntity event);

    boolean removeFavorite(int position);

    boolean checkFavorite(EventEntity entity);
}
