/*
 * Use case that takes no request and reports the logged payer to a presenter.
 */
package pl.jaldevo.payment.uc;

import pl.jaldevo.payment.presenter.GetPayerPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface GetPayerUseCase extends CleanNoRequestPresenterUseCase<GetPayerPresenter> {
}
