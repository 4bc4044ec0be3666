/*
 * Serializable snapshot of what the payment screen shows: the amount, the seat count, which of the
 * p24 and blik options appear, and whether a commission notice must be confirmed first.
 * PaymentMethodsActivity receives it as an intent extra, which is why it must be Serializable, and
 * reads it through the getters only.
 */
package pl.jaldevo.payment.entity;

import java.io.Serializable;

public class PaymentSummary implements Serializable {

    /**
     * Already formatted text, put on screen unchanged, so any currency formatting must happen
     * before construction.
     */
    private String amount;
    private int seatsCount;
    private boolean p24PaymentEnabled;
    private boolean blikPaymentEnabled;
    /**
     * Message shown in the confirmation dialog; it is read only when commisionToBuyer is true.
     */
    private String commisionToBuyerText;
    private boolean commisionToBuyer;

    public PaymentSummary(String amount, int seatsCount, boolean p24PaymentEnabled, boolean blikPaymentEnabled, String commisionToBuyerText, boolean commisionToBuyer) {
        this.amount = amount;
        this.seatsCount = seatsCount;
        this.p24PaymentEnabled = p24PaymentEnabled;
        this.blikPaymentEnabled = blikPaymentEnabled;
        this.commisionToBuyerText = commisionToBuyerText;
        this.commisionToBuyer = commisionToBuyer;
    }

    public String getAmount() {
        return amount;
    }

    public int getSeatsCount() {
        return seatsCount;
    }

    public boolean isP24PaymentEnabled() {
        return p24PaymentEnabled;
    }

    public boolean isBlikPaymentEnabled() {
        return blikPaymentEnabled;
    }

    public String getCommisionToBuyerText() {
        return commisionToBuyerText;
    }

    public boolean isCommisionToBuyer() {
        return commisionToBuyer;
    }
}
