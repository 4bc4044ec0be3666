/*
 * Subclasses GetCartController and only forwards the same use case, presenter and view, so it
 * behaves as that class does.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.uc.GetCartUseCase;
import pl.jaldevo.cart.ui.CartView;

public class GetCartAfterBuyController extends GetCartController {

    public GetCartAfterBuyController(GetCartUseCase uc, CartPresenter presenter, CartView view) {
        super(uc, presenter, view);
    }
}
