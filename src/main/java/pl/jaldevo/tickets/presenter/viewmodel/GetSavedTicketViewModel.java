/*
 * Screen state for one saved ticket: its event card, QR code, place labels, map and link data,
 * owner email, the ticket itself, and flags for showing the map or closing the view.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

import java.util.List;

import pl.jaldevo.model.Ticket;

public class GetSavedTicketViewModel {
    public int transactionId;
    public TicketEventCardViewModel eventViewModel;
    public String title;
    public String qrCode;
    public List<PlaceViewModel> placesViewModel;
    public boolean showMap;
    public String gps;
    public String eventUrl;
    public boolean closeView;
    public String seatsLabel;
    public String ownerEmail;
    public Ticket ticket;
}
