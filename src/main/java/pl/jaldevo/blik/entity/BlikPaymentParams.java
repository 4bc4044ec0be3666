/*
 * Serializable carrier of one BLIK payment's data; the presenter reads these public fields
 * directly and writes the renewed session id into paymentParams.
 */
package pl.jaldevo.blik.entity;

import java.io.Serializable;

import pl.jaldevo.cart.entity.PaymentConfig;
import pl.jaldevo.cart.entity.PaymentParams;

public class BlikPaymentParams implements Serializable{
    public int repId;
    public String repTitle;
    public int repDate;
    public int sellerId;
    public PaymentParams paymentParams;
    public PaymentConfig paymentConfig;
    public String blikAlias;
}
