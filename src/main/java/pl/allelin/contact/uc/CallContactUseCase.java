/*
 * Use case that acts on a contact given its content and type.
 */
package pl.allelin.contact.uc;

import pl.allelin.clean.uc.CleanPresenterUseCase;
import pl.allelin.contact.presenter.CallContactPresenter;
import pl.allelin.contact.uc.request.CallContactRequestModel;

public interface CallContactUseCase extends CleanPresenterUseCase<CallContactRequestModel, CallContactPresenter> {
}
