/*
 * Declares the presenter contract that turns a cart response model into a CartViewModel.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.CartResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface CartPresenter extends CleanPresenter<CartResponseModel, CartViewModel> {
}
