/*
 * Text fields and an event-type drawable id shown on the event card of a saved ticket.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

public class TicketEventCardViewModel {
    public String address;
    public String roomName;
    public String sellerName;
    public String date;
    public int eventTypeDrawableRes;
    public String title;
}
