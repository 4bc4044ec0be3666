package pl.jaldevo.favorites.presenter.viewmodel;

import pl.jaldevo.tickets.presenter.viewmodel.EventViewModel;

/**
 * An event row that can also be removed from favorites; storedPosition is its index in the stored,
 * unfiltered list.
 */
public class FavoriteEventViewModel extends EventViewModel {
    public boolean removable;
    public int storedPosition;
}
