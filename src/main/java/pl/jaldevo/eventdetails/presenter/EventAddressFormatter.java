package pl.jaldevo.eventdetails.presenter;

import android.content.Context;

/**
 * "address, city", as on the event cards.
 */
public class EventAddressFormatter {

    public EventAddressFormatter(Context context) {
    }

    public String format(String roomAddress, String roomCity) {
        return String.format("%s, %s", roomAddress, roomCity);
    }
}
