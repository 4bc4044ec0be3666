/*
 * Presenter contract that turns a GetSavedTicketResponseModel into a GetSavedTicketViewModel,
 * adding nothing to CleanPresenter.
 */
package pl.jaldevo.tickets.presenter;

import pl.jaldevo.tickets.presenter.response.GetSavedTicketResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.GetSavedTicketViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface GetSavedTicketPresenter extends CleanPresenter<GetSavedTicketResponseModel, GetSavedTicketViewModel> {
}
