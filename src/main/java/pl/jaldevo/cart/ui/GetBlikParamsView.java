/*
 * View contract that displays a BLIK parameters view model, extending CleanView.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.viewmodel.BlikParamsViewModel;
import pl.allelin.clean.ui.CleanView;

public interface GetBlikParamsView extends CleanView {

    void show(BlikParamsViewModel blikParamsViewModel);

}
