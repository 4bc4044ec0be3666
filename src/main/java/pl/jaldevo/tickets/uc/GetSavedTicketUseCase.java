/*
 * Use case contract that takes a QR-code request and delivers its answer to a
 * GetSavedTicketPresenter instead of returning it.
 */
package pl.jaldevo.tickets.uc;

import pl.jaldevo.tickets.presenter.GetSavedTicketPresenter;
import pl.jaldevo.tickets.uc.request.GetSavedTicketRequestModel;
import pl.allelin.clean.uc.CleanPresenterUseCase;

public interface GetSavedTicketUseCase extends CleanPresenterUseCase<GetSavedTicketRequestModel, GetSavedTicketPresenter> {
}
