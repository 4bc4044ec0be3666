/*
 * Carries either a cart discount or, in its error form, a message passed to the ErrorEvent base;
 * that form leaves discount null.
 */
package pl.jaldevo.cart.events;

import pl.jaldevo.clean.event.ErrorEvent;
import pl.jaldevo.model.CartDiscount;

public class CartDiscountEvent extends ErrorEvent{
    public CartDiscount discount;

    public CartDiscountEvent(CartDiscount discount) {
        this.discount = discount;
    }

    public CartDiscountEvent(String errorMessage) {
        super(errorMessage);
    }
}
