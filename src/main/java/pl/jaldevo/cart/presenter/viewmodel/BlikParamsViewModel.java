/*
 * View-side holder for BLIK payment parameters in one public mutable field.
 */
package pl.jaldevo.cart.presenter.viewmodel;

import pl.jaldevo.blik.entity.BlikPaymentParams;

public class BlikParamsViewModel {
    public BlikPaymentParams blikParams;
}
