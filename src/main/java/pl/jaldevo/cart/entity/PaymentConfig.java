/*
 * Holds the merchant id, CRC value and the test-mode and auto-close flags for a payment, as public
 * fields set by the constructor.
 */
package pl.jaldevo.cart.entity;

import java.io.Serializable;

public class PaymentConfig implements Serializable {
    public int merchantId;
    public String crc;
    public boolean testMode;
    public boolean autoClose;

    public PaymentConfig(int merchantId, String crc, boolean testMode, boolean autoClose) {
        this.merchantId = merchantId;
        this.crc = crc;
        this.testMode = testMode;
        this.autoClose = autoClose;
    }
}
