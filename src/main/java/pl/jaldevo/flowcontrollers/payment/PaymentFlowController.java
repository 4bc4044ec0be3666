/*
 * Lets callers start a payment screen for a result without depending on CartFlowController itself.
 */
package pl.jaldevo.flowcontrollers.payment;

import androidx.fragment.app.Fragment;

import pl.jaldevo.cart.entity.PaymentConfig;
import pl.jaldevo.cart.entity.PaymentParams;

public interface PaymentFlowController {
    void openPaymentActivity(PaymentParams payment, PaymentConfig paymentConfig, int requestCode, Fragment requestingFragment);
}
