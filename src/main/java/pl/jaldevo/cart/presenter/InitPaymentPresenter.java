/*
 * Declares the presenter contract that turns a payment start response into an
 * InitPaymentViewModel.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.InitPaymentResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.InitPaymentViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface InitPaymentPresenter extends CleanPresenter<InitPaymentResponseModel, InitPaymentViewModel>{

}
