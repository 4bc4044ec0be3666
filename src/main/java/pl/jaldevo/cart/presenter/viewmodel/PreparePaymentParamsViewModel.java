/*
 * Mutable view-side holder for payment configuration and payment parameters.
 */
package pl.jaldevo.cart.presenter.viewmodel;

import pl.jaldevo.cart.entity.PaymentConfig;
import pl.jaldevo.cart.entity.PaymentParams;

public class PreparePaymentParamsViewModel {
    public PaymentConfig config;
    public PaymentParams params;
}
