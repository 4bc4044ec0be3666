/*
 * Event card view model that also carries the ticket's QR code string.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

public class TicketViewModel extends EventViewModel {
    public String qrCode;
}
