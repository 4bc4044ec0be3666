/*
 * Declares the presenter contract that turns prepared payment data into a
 * PreparePaymentParamsViewModel.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.PreparePaymentParamsResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.PreparePaymentParamsViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface PreparePaymentParamsPresenter extends CleanPresenter<PreparePaymentParamsResponseModel, PreparePaymentParamsViewModel> {

}
