/*
 * View contract that receives the payer view model.
 */
package pl.jaldevo.payment.ui;

import pl.jaldevo.payment.presenter.viewmodel.PayerViewModel;
import pl.allelin.clean.ui.CleanView;

public interface PayerView extends CleanView {

    void show(PayerViewModel model);
}
