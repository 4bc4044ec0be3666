/*
 * Wraps one BlikPaymentParams value in a public, mutable field set by the constructor.
 */
package pl.jaldevo.cart.presenter.response;

import pl.jaldevo.blik.entity.BlikPaymentParams;

public class BlikParamsResponseModel {

    public BlikPaymentParams blikPaymentParams;

    public BlikParamsResponseModel(BlikPaymentParams blikPaymentParams) {
        this.blikPaymentParams = blikPaymentParams;
    }
}
