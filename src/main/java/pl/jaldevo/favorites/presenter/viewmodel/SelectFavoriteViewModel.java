/*
 * Selection result for the screen; openSelectedEvent mirrors whether an event was stored.
 */
package pl.jaldevo.favorites.presenter.viewmodel;

public class SelectFavoriteViewModel {
    public boolean openSelectedEvent;
}
