/*
 * Declares the presenter contract that turns a transaction confirmation result into a
 * ConfirmTransactionViewModel.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.ConfirmTransactionResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.ConfirmTransactionViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface ConfirmTransactionPresenter extends CleanPresenter<ConfirmTransactionResponseModel, ConfirmTransactionViewModel>{
}
