/*
 * View contract that displays a transaction-confirmation view model, on top of the shared
 * CleanView contract.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.viewmodel.ConfirmTransactionViewModel;
import pl.allelin.clean.ui.CleanView;

public interface ConfirmTransactionView extends CleanView {

    void show(ConfirmTransactionViewModel confirmTransactionViewModel);

}
