/*
 * Presents a cart exactly as CartPresenterImpl does, then sets hideProgress to false on the
 * resulting view model.
 */
package pl.jaldevo.cart.presenter;

import android.content.Context;

import pl.jaldevo.cart.presenter.response.CartResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;

public class CartAfterBuyPresenterImpl extends CartPresenterImpl {
    public CartAfterBuyPresenterImpl(Context context){
        super(context);
    }

    @Override
    public void present(CartResponseModel response) {
        super.present(response);
        // Must run after super.present, which replaces viewModel with a new CartViewModel and
        // would drop an earlier assignment.
        viewModel.hideProgress = false;
    }
}
