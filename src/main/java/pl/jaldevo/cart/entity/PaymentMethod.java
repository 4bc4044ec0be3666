package pl.jaldevo.cart.entity;

/**
 * The payment method chosen on the payment-methods screen. methodId (null = the payer picks on the
 * payment page) and channel go into the payment parameters.
 */
public enum PaymentMethod {
    P24(null, 2),
    BLIK(null, 0),
    CARD(null, 1);

    /**
     * The last chosen method; set by the cart when the payment-methods screen returns.
     */
    public static PaymentMethod selected;

    /**
     * Every methodId is null, so the payer always picks on the payment page; only channel differs
     * between methods.
     */
    public final Integer methodId;
    public final int channel;

    PaymentMethod(Integer methodId, int channel) {
        this.methodId = methodId;
        this.channel = channel;
    }
}
