/*
 * Use case that takes no request and reports the session countdown to a presenter.
 */
package pl.jaldevo.payment.uc;

import pl.jaldevo.payment.presenter.GetSessionTimeoutPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface GetSessionTimeoutUseCase extends CleanNoRequestPresenterUseCase<GetSessionTimeoutPresenter> {
}
