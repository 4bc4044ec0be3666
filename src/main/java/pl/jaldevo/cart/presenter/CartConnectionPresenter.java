/*
 * Declares the presenter contract that turns a cart connection response model into a
 * CartViewModel.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.CartConnectionResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface CartConnectionPresenter extends CleanPresenter<CartConnectionResponseModel, CartViewModel> {
}
