/*
 * Receives the outcome of a favorite selection as a view model.
 */
package pl.jaldevo.favorites.ui;

import pl.jaldevo.favorites.presenter.viewmodel.SelectFavoriteViewModel;
import pl.allelin.clean.ui.CleanView;

public interface SelectFavoriteEventView extends CleanView {
    void show(SelectFavoriteViewModel viewModel);
}
