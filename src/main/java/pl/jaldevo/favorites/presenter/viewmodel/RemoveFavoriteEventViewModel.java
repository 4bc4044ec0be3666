/*
 * Removal result for the screen; refresh mirrors whether an item was removed.
 */
package pl.jaldevo.favorites.presenter.viewmodel;

public class RemoveFavoriteEventViewModel {
    public boolean refresh;
}
