package pl.jaldevo.eventdetails.presenter;

import android.content.Context;

import pl.jaldevo.model.Ticket;

/**
 * "address, city", as on the event cards.
 */
public class EventAddressFormatter {

    public EventAddressFormatter(Context context) {
    }

    public String format(String roomAddress, String roomCity) {
        return String.format("%s, %s", roomAddress, roomCity);
    }

    public String format(Ticket ticket) {
        return format(ticket.roomAddress, ticket.roomCity);
    }
}
