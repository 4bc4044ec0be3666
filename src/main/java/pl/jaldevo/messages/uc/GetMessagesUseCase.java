/*
 * Use case taking no request, only a MessagesPresenter that receives the loaded messages.
 */
package pl.jaldevo.messages.uc;

import pl.jaldevo.messages.presenter.MessagesPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface GetMessagesUseCase extends CleanNoRequestPresenterUseCase<MessagesPresenter> {
}
