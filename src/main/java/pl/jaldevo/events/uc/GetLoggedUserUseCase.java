/*
 * Use-case contract that takes no request and reports the logged-in user through a
 * LoggedUserPresenter subtype.
 */
package pl.jaldevo.events.uc;

import pl.jaldevo.events.presenter.LoggedUserPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface GetLoggedUserUseCase<Pr extends LoggedUserPresenter> extends CleanNoRequestPresenterUseCase<Pr> {
}
