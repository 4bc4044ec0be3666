/*
 * View contract that displays a prepare-payment-parameters view model, on top of the shared
 * CleanView contract.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.viewmodel.PreparePaymentParamsViewModel;
import pl.allelin.clean.ui.CleanView;

public interface PreparePaymentParamsView extends CleanView {

    void show(PreparePaymentParamsViewModel preparePaymentParamsViewModel);

}
