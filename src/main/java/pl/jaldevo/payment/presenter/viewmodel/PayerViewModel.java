/*
 * Display data for the payer, filled by GetPayerPresenterImpl.
 */
package pl.jaldevo.payment.presenter.viewmodel;

public class PayerViewModel {

    public String email;
}
