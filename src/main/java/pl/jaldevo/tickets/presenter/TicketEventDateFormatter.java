/*
 * Formats a ticket's event date as a localized label filled with two parts: the date text, and the
 * time and weekday of the end moment. Museum tickets show a from–to date range and end at
 * museumDateTo. Other tickets use repertoireDateTime both as the date text and as the end moment.
 */
package pl.jaldevo.tickets.presenter;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.jaldevo.R;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.utils.DateUtil;

public class TicketEventDateFormatter {

    private Context context;

    public TicketEventDateFormatter(Context context) {
        this.context = context;
    }

    protected String getDateTimeString(Ticket bilety24Ticket) {
        if (bilety24Ticket.isMuseum()) {
            return DateUtil.getOnlyDateStringFromSeconds(bilety24Ticket.museumDateFrom) + " - " + DateUtil.getOnlyDateStringFromSeconds(bilety24Ticket.museumDateTo);
        } else {
            return DateUtil.getDateStringFromSeconds(bilety24Ticket.repertoireDateTime);
        }
    }

    protected int getFinishDateTime(Ticket bilety24Ticket) {
        if (bilety24Ticket.isMuseum()) {
            return bilety24Ticket.museumDateTo;
        } else {
            return bilety24Ticket.repertoireDateTime;
        }
    }

    public String format(Ticket bilety24Ticket) {
        // Times are whole seconds held in an int, widened to long before multiplying by 1000 so
        // the milliseconds do not overflow; e.g. 1700000000 becomes 1700000000000.
        Date finishDate = new Date((long) getFinishDateTime(bilety24Ticket) * 1000L);
        String dateTimeStr = getDateTimeString(bilety24Ticket);
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm (EEEE)");
        timeFormat.setTimeZone(DateUtil.TIME_ZONE);
        String finishStr = timeFormat.format(finishDate);
        String label = context.getString(R.string.event_details_date_format);
        return String.format(label, dateTimeStr, finishStr);
    }
}
