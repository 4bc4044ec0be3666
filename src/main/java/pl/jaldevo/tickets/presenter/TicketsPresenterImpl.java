/*
 * Builds the tickets list view model. Tickets rejected by the date filter are dropped, and the
 * filtered list is written back into the response model. Each remaining ticket becomes a row with
 * title, city-and-date info, QR code and event-type icon. A null ticket list is treated as an
 * error and its message is shown instead, while visibility flags depend on the remaining count and
 * whether the tickets are saved ones.
 */
package pl.jaldevo.tickets.presenter;

import android.view.View;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.EventTypeHelper;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.tickets.presenter.helper.DateFilter;
import pl.jaldevo.tickets.presenter.helper.EventShortCardInfoFormatter;
import pl.jaldevo.tickets.presenter.response.TicketsResponseModel;
import pl.jaldevo.tickets.presenter.viewmodel.TicketViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.TicketsViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class TicketsPresenterImpl extends CleanPresenterTemplate<TicketsResponseModel, TicketsViewModel> implements TicketsPresenter {

    private EventShortCardInfoFormatter infoFormatter;
    private EventTypeHelper eventTypeHelper;
    private DateFilter dateFilter;

    public TicketsPresenterImpl(EventShortCardInfoFormatter infoFormatter,
                                EventTypeHelper eventTypeHelper,
                                DateFilter dateFilter) {
        this.infoFormatter = infoFormatter;
        this.eventTypeHelper = eventTypeHelper;
        this.dateFilter = dateFilter;
    }

    @Override
    public void present(TicketsResponseModel responseModel) {
        this.viewModel = new TicketsViewModel();
        viewModel.closeView = responseModel.badRequest;
        if (responseModel.tickets != null) {
            // Filtering checks repertoireDateTime for every ticket, museum ones included, and
            // replaces responseModel.tickets, so the caller's model changes too.
            responseModel.tickets = Stream.of(responseModel.tickets)
                    .filter(ticket -> dateFilter.match(ticket.repertoireDateTime))
                    .toList();
            viewModel.ticketsViewModel = createTicketsViewModel(responseModel.tickets);
            // With saved tickets, an empty filtered list asks for a loading dialog and a non-empty
            // one for a loading view; the no-tickets view appears only when the list is empty and
            // the tickets are not saved ones.
            viewModel.showLoadingDialog = responseModel.savedTickets && responseModel.tickets.size() == 0;
            viewModel.showLoadingView = responseModel.savedTickets && responseModel.tickets.size() > 0;
            viewModel.contentVisibility = responseModel.tickets.size() > 0 ? View.VISIBLE : View.GONE;
            viewModel.noTicketsVisibility = responseModel.tickets.size() == 0 && !responseModel.savedTickets ? View.VISIBLE : View.GONE;
        } else {
            viewModel.showError = true;
            viewModel.errorMessage = responseModel.getErrorMessage();
            viewModel.noTicketsVisibility = View.GONE;

        }
        // Refresh is requested whenever no error was shown, that is whenever the ticket list was
        // non-null.
        viewModel.refreshTickets = !viewModel.showError;
    }

    private List<TicketViewModel> createTicketsViewModel(List<Ticket> tickets) {
        List<TicketViewModel> list = new ArrayList<>();
        for (Ticket ticket : tickets) {
            TicketViewModel viewModel = new TicketViewModel();
            viewModel.title = ticket.title;
            viewModel.info = String.format("%s, %s", ticket.roomCity, getInfoDate(ticket));
            viewModel.qrCode = ticket.qrCode;
            viewModel.eventTypeDrawableRes = eventTypeHelper.getDrawableResForEventId(ticket.titleTypeId);
            list.add(viewModel);
        }
        return list;
    }

    /**
     * Museum tickets show their date range; others show a single repertoire date.
     */
    private String getInfoDate(Ticket ticket) {
        if (ticket.isMuseum()) {
            return infoFormatter.format(ticket.museumDateFrom, ticket.museumDateTo);
        } else {
            return infoFormatter.format(ticket.repertoireDateTime);
        }
    }
}
