/*
 * Presents a cart connection response by handing its cart and selected event to the injected
 * CartPresenter. It then takes that presenter's view model and sets hideProgress to true.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.CartConnectionResponseModel;
import pl.jaldevo.cart.presenter.response.CartResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class CartConnectionPresenterImpl extends CleanPresenterTemplate<CartConnectionResponseModel, CartViewModel> implements CartConnectionPresenter {

    private CartPresenter cartPresenter;

    public CartConnectionPresenterImpl(CartPresenter cartPresenter) {
        this.cartPresenter = cartPresenter;
    }

    @Override
    public void present(CartConnectionResponseModel response) {
        cartPresenter.present(new CartResponseModel(response.cart, response.selectedEvent));
        // Read only after present, because that call is where the cart presenter builds its view
        // model.
        viewModel = cartPresenter.getViewModel();
        viewModel.hideProgress = true;
    }
}
