/*
 * Carries the promo code the user typed, for a set-promo-code request.
 */
package pl.jaldevo.cart.uc.request;

public class SetPromoCodeRequestModel {

    public String promoCode;

    public SetPromoCodeRequestModel(String promoCode) {
        this.promoCode = promoCode;
    }
}
