/*
 * Use case starting an email, with no presenter.
 */
package pl.allelin.contact.uc;

import pl.allelin.clean.uc.CleanPresenterUseCase;
import pl.allelin.contact.uc.request.SendEmailRequestModel;

public interface SendEmailUseCase extends CleanPresenterUseCase<SendEmailRequestModel, Void> {
}
