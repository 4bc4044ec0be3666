/*
 * View contract that displays the result of reverting a removed item, extending CleanView.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.viewmodel.RevertRemovedViewModel;
import pl.allelin.clean.ui.CleanView;

public interface RevertRemovedView extends CleanView {

    void show(RevertRemovedViewModel revertRemovedViewModel);
}
