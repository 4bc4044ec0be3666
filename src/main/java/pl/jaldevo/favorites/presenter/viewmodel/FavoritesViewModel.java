/*
 * Favorites screen state: the visible rows plus a flag for the empty state.
 */
package pl.jaldevo.favorites.presenter.viewmodel;

import java.util.List;

public class FavoritesViewModel {
    public boolean showEmpty;
    public List<FavoriteEventViewModel> events;
}
