/*
 * Use case starting a phone call, with no presenter.
 */
package pl.allelin.contact.uc;

import pl.allelin.clean.uc.CleanPresenterUseCase;
import pl.allelin.contact.uc.request.CallPhoneRequestModel;

public interface CallPhoneUseCase extends CleanPresenterUseCase<CallPhoneRequestModel, Void> {
}
