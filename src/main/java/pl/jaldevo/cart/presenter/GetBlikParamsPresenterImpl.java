/*
 * Creates a new BlikParamsViewModel on each call and passes the response's BLIK payment parameters
 * through as the same reference.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.BlikParamsResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.BlikParamsViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class GetBlikParamsPresenterImpl extends CleanPresenterTemplate<BlikParamsResponseModel, BlikParamsViewModel> implements GetBlikParamsPresenter{

    @Override
    public void present(BlikParamsResponseModel responseModel) {
        this.viewModel = new BlikParamsViewModel();
        this.viewModel.blikParams = responseModel.blikPaymentParams;
    }
}
