package pl.jaldevo.usersettings.uc;

import pl.jaldevo.usersettings.presenter.LogoutPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

/**
 * Use case that logs the user out and reports the result to a LogoutPresenter.
 */
public interface LogoutUseCase extends CleanNoRequestPresenterUseCase<LogoutPresenter> {}
