/*
 * Presenter contract mapping a send-ticket response model to its view model, adding nothing to
 * CleanPresenter.
 */
package pl.jaldevo.tickets.presenter;

import pl.jaldevo.tickets.presenter.response.SendTicketResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.SendTicketViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface SendTicketPresenter extends CleanPresenter<SendTicketResponseModel, SendTicketViewModel>{
}
