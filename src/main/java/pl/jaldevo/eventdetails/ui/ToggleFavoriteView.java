/*
 * A view that takes the event's favorite state after it has been toggled.
 */
package pl.jaldevo.eventdetails.ui;

import pl.jaldevo.eventdetails.presenter.viewmodel.ToggleFavoriteViewModel;
import pl.allelin.clean.ui.CleanView;

public interface ToggleFavoriteView extends CleanView {
    void show(ToggleFavoriteViewModel viewModel);
}
