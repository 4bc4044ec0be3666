/*
 * Supplies payment configuration from fixed values written into the code, building a new
 * PaymentConfig on every call so callers never share an instance.
 */
package pl.jaldevo.cart.repository;

import pl.jaldevo.cart.entity.PaymentConfig;

public class BuildConfigPaymentConfigRepository implements PaymentConfigRepository {
	@Override
	public PaymentConfig getPaymentConfig() {
		return new PaymentConfig(0,
				"P24_CRC_KEY_PLACEHOLDER",
				false,
				true);
	}

	@Override
	public PaymentConfig getPaymentConfig2() {
		return new PaymentConfig(0,
				"P24_CRC_KEY_2_PLACEHOLDER",
				false,
				true);
	}
}
