/*
 * Receives the outcome of a favorite removal as a view model.
 */
package pl.jaldevo.favorites.ui;

import pl.jaldevo.favorites.presenter.viewmodel.RemoveFavoriteEventViewModel;
import pl.allelin.clean.ui.CleanView;

public interface RemoveFavoriteEventView extends CleanView {
    void show(RemoveFavoriteEventViewModel viewModel);
}
