/*
 * Pairs a payment configuration with its payment parameters and hands both out through getters.
 * Both are stored exactly as given, with no copying, and no setter changes them after
 * construction.
 */
package pl.jaldevo.cart.events;

import pl.jaldevo.cart.entity.PaymentConfig;
import pl.jaldevo.cart.entity.PaymentParams;

public class PaymentPreparedEvent {
    private PaymentConfig paymentConfig;
    private PaymentParams paymentParams;

    public PaymentPreparedEvent(PaymentConfig paymentConfig, PaymentParams paymentParams) {
        this.paymentConfig = paymentConfig;
        this.paymentParams = paymentParams;
    }

    public PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    public PaymentParams getPaymentParams() {
        return paymentParams;
    }
}
