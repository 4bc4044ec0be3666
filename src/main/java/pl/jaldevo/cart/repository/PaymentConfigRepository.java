/*
 * Source of the two payment configurations read by the payment flow.
 */
package pl.jaldevo.cart.repository;

import pl.jaldevo.cart.entity.PaymentConfig;

public interface PaymentConfigRepository {
	PaymentConfig getPaymentConfig();

	PaymentConfig getPaymentConfig2();
}
