/*
 * Groups the cart screen's view contracts for payment setup, payment parameters, transaction
 * confirmation, BLIK parameters and reverting removals, and adds display of the whole cart.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.allelin.clean.ui.CleanView;

public interface CartView extends CleanView,
        InitPaymentView,
        PreparePaymentParamsView,
        ConfirmTransactionView,
        GetBlikParamsView,
        RevertRemovedView {

    void show(CartViewModel cartViewModel);

}
