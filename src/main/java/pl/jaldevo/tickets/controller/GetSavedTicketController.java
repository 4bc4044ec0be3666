/*
 * Ties the saved-ticket use case, presenter and TicketView into one controller. All of its
 * behaviour comes from CleanControllerTemplate. In TicketFragment the request carries the QR code
 * string, and the result is a GetSavedTicketViewModel.
 */
package pl.jaldevo.tickets.controller;

import pl.jaldevo.tickets.presenter.GetSavedTicketPresenter;
import pl.jaldevo.tickets.presenter.response.GetSavedTicketResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.GetSavedTicketViewModel;
import pl.jaldevo.tickets.uc.GetSavedTicketUseCase;
import pl.jaldevo.tickets.uc.request.GetSavedTicketRequestModel;
import pl.jaldevo.tickets.ui.TicketView;
import pl.allelin.clean.controller.CleanControllerTemplate;

/**
 * Controller reading one saved ticket; the use case fills the presenter directly.
 */
public class GetSavedTicketController extends CleanControllerTemplate<GetSavedTicketUseCase, GetSavedTicketPresenter,
        GetSavedTicketRequestModel, GetSavedTicketResponseModel, GetSavedTicketViewModel> {

    /**
     * DaggerTicketComponent builds a new instance on each getTicketController call.
     */
    public GetSavedTicketController(GetSavedTicketUseCase useCase, GetSavedTicketPresenter presenter, TicketView view) {
        super(useCase, presenter, view);
    }
}
