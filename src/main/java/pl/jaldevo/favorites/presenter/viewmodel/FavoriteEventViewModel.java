package pl.jaldevo.favorites.presenter.viewmodel;

import pl.jaldevo.tickets.presenter.viewmodel.EventViewModel;

/**
 * An event row that can also be removed from favorites.
 */
public class FavoriteEventViewModel extends EventViewModel {
    public boolean removable;
}
