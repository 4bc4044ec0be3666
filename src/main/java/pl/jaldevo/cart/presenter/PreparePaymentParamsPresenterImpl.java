/*
 * Creates a new PreparePaymentParamsViewModel on every call and copies the payment configuration
 * and parameters into it as the same references.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.PreparePaymentParamsResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.PreparePaymentParamsViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class PreparePaymentParamsPresenterImpl extends CleanPresenterTemplate<PreparePaymentParamsResponseModel, PreparePaymentParamsViewModel> implements PreparePaymentParamsPresenter {
    @Override
    public void present(PreparePaymentParamsResponseModel response) {
        this.viewModel = new PreparePaymentParamsViewModel();
        this.viewModel.config = response.paymentConfig;
        this.viewModel.params = response.paymentParams;
    }
}
