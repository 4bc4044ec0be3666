/*
 * Presenter contract that turns a PayerResponseModel into a PayerViewModel.
 */
package pl.jaldevo.payment.presenter;

import pl.jaldevo.payment.presenter.response.PayerResponseModel;
import pl.jaldevo.payment.presenter.viewmodel.PayerViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface GetPayerPresenter extends CleanPresenter<PayerResponseModel, PayerViewModel> {
}
