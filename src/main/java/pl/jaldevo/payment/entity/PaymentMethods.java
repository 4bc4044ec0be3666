/*
 * Serializable pair of flags saying whether the blik and p24 payment options are offered; both can
 * be changed after construction through the setters.
 */
package pl.jaldevo.payment.entity;

import java.io.Serializable;

public class PaymentMethods implements Serializable {

    private boolean blik;
    private boolean p24;

    public PaymentMethods(boolean blik, boolean p24) {
        this.blik = blik;
        this.p24 = p24;
    }

    public void setBlik(boolean blik) {
        this.blik = blik;
    }

    public boolean isBlik() {
        return blik;
    }

    public boolean isP24() {
        return p24;
    }

    public void setP24(boolean p24) {
        this.p24 = p24;
    }

    /**
     * Factory for the default case where both options are offered.
     */
    public static PaymentMethods createAll() {
        return new PaymentMethods(true, true);
    }
}
