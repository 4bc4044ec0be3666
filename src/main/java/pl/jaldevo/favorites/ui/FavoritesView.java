/*
 * Joins the list display with the selection and removal result callbacks, so one view receives all
 * three view models.
 */
package pl.jaldevo.favorites.ui;

import pl.jaldevo.favorites.presenter.viewmodel.FavoritesViewModel;
import pl.allelin.clean.ui.CleanView;

public interface FavoritesView extends CleanView, SelectFavoriteEventView, RemoveFavoriteEventView {
    void show(FavoritesViewModel favoritesViewModel);
}
