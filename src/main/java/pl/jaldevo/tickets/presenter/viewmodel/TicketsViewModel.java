/*
 * View state for the tickets list: visibility values for the content and empty areas, error,
 * loading, close and refresh flags, and the ticket cards.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

import java.util.List;

public class TicketsViewModel {
    public int contentVisibility;
    public int noTicketsVisibility;
    public boolean showError;
    public String errorMessage;
    public boolean showLoadingDialog;
    public boolean closeView;
    public boolean showLoadingView;
    public boolean refreshTickets;

    public List<TicketViewModel> ticketsViewModel;
}
