/*
 * Contract for preparing payment parameters; it takes no request and reports through a
 * PreparePaymentParamsPresenter.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface PreparePaymentParamsUseCase extends CleanNoRequestPresenterUseCase<PreparePaymentParamsPresenter> {
}
