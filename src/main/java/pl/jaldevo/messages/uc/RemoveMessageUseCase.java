/*
 * Use case contract taking a RemoveMessageRequestModel with the position to delete and a
 * RemoveMessagePresenter for the outcome.
 */
package pl.jaldevo.messages.uc;

import pl.jaldevo.messages.presenter.RemoveMessagePresenter;
import pl.jaldevo.messages.uc.request.RemoveMessageRequestModel;
import pl.allelin.clean.uc.CleanPresenterUseCase;

public interface RemoveMessageUseCase extends CleanPresenterUseCase<RemoveMessageRequestModel, RemoveMessagePresenter> {
}
