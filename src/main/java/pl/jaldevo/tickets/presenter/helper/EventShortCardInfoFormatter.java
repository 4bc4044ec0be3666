/*
 * Turns timestamps in epoch seconds into day-month-year text, either as a single date or as a
 * from–to range joined by an en dash.
 */
package pl.jaldevo.tickets.presenter.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventShortCardInfoFormatter {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    public String format(int date) {
        // The int holds seconds, and the cast to long comes before multiplying so the millisecond
        // value cannot overflow int; for example, 1700000000 * 1000 exceeds the int range.
        return dateFormat.format(new Date((long)date * 1000));
    }

    public String format(int fromDate, int toDate) {
        return String.format("%s – %s", dateFormat.format(new Date((long)fromDate * 1000)), dateFormat.format(new Date((long) toDate * 1000)));
    }
}
