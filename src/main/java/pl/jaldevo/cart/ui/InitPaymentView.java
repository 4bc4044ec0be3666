/*
 * View contract that displays a payment-initialisation view model, extending CleanView.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.viewmodel.InitPaymentViewModel;
import pl.allelin.clean.ui.CleanView;

public interface InitPaymentView extends CleanView {

    void show(InitPaymentViewModel initPaymentViewModel);

}
