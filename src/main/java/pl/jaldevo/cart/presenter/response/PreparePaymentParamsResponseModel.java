/*
 * Immutable pair of payment configuration and payment parameters. The final fields are fixed at
 * construction, but finality does not extend to the objects they reference.
 */
package pl.jaldevo.cart.presenter.response;

import pl.jaldevo.cart.entity.PaymentConfig;
import pl.jaldevo.cart.entity.PaymentParams;

public class PreparePaymentParamsResponseModel {
    public final PaymentConfig paymentConfig;
    public final PaymentParams paymentParams;

    public PreparePaymentParamsResponseModel(PaymentConfig paymentConfig, PaymentParams paymentParams) {
        this.paymentConfig = paymentConfig;
        this.paymentParams = paymentParams;
    }
}
