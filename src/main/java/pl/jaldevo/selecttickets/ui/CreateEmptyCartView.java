/*
 * View contract for showing the result of creating an empty cart.
 */
package pl.jaldevo.selecttickets.ui;

import pl.jaldevo.selecttickets.presenter.viewmodel.CreateEmptyCartViewModel;
import pl.allelin.clean.ui.CleanView;

public interface CreateEmptyCartView extends CleanView {

    void show(CreateEmptyCartViewModel viewModel);
}
