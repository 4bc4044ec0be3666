/*
 * Joins the cart use case, presenter and view in the no-request controller template with the cart
 * response and view model types. GetCartAfterBuyController extends it unchanged.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.presenter.response.CartResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.jaldevo.cart.uc.GetCartUseCase;
import pl.jaldevo.cart.ui.CartView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetCartController extends CleanControllerNoRequestTemplate<GetCartUseCase, CartPresenter, CartResponseModel, CartViewModel> {

    public GetCartController(GetCartUseCase uc, CartPresenter presenter, CartView view) {
        super(uc, presenter, view);
    }
}
