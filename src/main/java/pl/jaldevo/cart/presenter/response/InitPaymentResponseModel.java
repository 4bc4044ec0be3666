/*
 * Carries the outcome of starting a payment. On success it holds the session id, status URL, BLIK
 * aliases, which payment methods are enabled, and the buyer-commission flag and text. On failure
 * it holds an error message. Two factories mark failures as an expired session or a reservation
 * problem, and those flags are readable only through their getters.
 */
package pl.jaldevo.cart.presenter.response;

import java.util.List;

import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class InitPaymentResponseModel extends ResponseModelWithError {

    public String sessionId;
    public String urlStatus;
    public List<String> blikAliases;
    public boolean p24PaymentEnabled;
    public boolean blikPaymentEnabled;
    public boolean commisionToBuyer;
    public String commisionToBuyerText;

    /**
     * These flags are private and set only by the factories below, so errors built with the public
     * constructor report both as false.
     */
    private boolean sessionExpired;
    private boolean reservationError;

    public InitPaymentResponseModel(String error) {
        super(true, error);
    }

    /**
     * The argument order puts the commission text before the commission flag, the reverse of the
     * field order, so swapped calls still compile only if types differ.
     */
    public InitPaymentResponseModel(String sessionId, String urlStatus, List<String> blikAliases,
                                    boolean p24PaymentEnabled, boolean blikPaymentEnabled, String commisionToBuyerText,
                                    boolean commisionToBuyer) {
        this.sessionId = sessionId;
        this.urlStatus = urlStatus;
        this.blikAliases = blikAliases;
        this.p24PaymentEnabled = p24PaymentEnabled;
        this.blikPaymentEnabled = blikPaymentEnabled;
        this.commisionToBuyerText = commisionToBuyerText;
        this.commisionToBuyer = commisionToBuyer;
    }

    public boolean isSessionExpired() {
        return sessionExpired;
    }

    public static InitPaymentResponseModel createSessionExpired(String error) {
        InitPaymentResponseModel model = new InitPaymentResponseModel(error);
        model.sessionExpired = true;
        return model;
    }

    public boolean isReservationError() {
        return reservationError;
    }

    public static InitPaymentResponseModel createReservationException(String error) {
        InitPaymentResponseModel model = new InitPaymentResponseModel(error);
        model.reservationError = true;
        return model;
    }


}
