/*
 * Presenter contract mapping a TicketsResponseModel to a TicketsViewModel, adding nothing to
 * CleanPresenter.
 */
package pl.jaldevo.tickets.presenter;

import pl.jaldevo.tickets.presenter.response.TicketsResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.TicketsViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface TicketsPresenter extends CleanPresenter<TicketsResponseModel, TicketsViewModel> {
}
