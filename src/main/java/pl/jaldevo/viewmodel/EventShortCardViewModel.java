/*
 * Builds a short card date line prefixed by the room city. Museums show a from–to date range, and
 * other events show the day as dd-MM-yyyy.
 */
package pl.jaldevo.viewmodel;

import android.content.Context;

import java.text.SimpleDateFormat;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.utils.DateUtil;

public class EventShortCardViewModel extends EventCardViewModel {


    public EventShortCardViewModel(Context context, EventEntity event) {
        super(context, event);
    }

    @Override
    public String getDateString() {
        if (event.isMuseum()) {
            return String.format("%s, %s - %s", event.roomCity, DateUtil.getDateStringFromSeconds(event.museumDateFrom), DateUtil.getDateStringFromSeconds(event.museumDateTo));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            // repertoireDateTime is in seconds, so it is multiplied by 1000L to get milliseconds
            // in long arithmetic.
            return String.format("%s, %s", event.roomCity, sdf.format(event.repertoireDateTime * 1000L));
        }
    }

}
