/*
 * Base view model that exposes an event entity's fields as display strings and resources. Times
 * are stored in seconds. Museum events span museumDateFrom to museumDateTo, while other events
 * have a single repertoireDateTime. getFinishDateTime picks the end time that the date line uses.
 * Subclasses supply the address format and may replace the date text.
 */
package pl.jaldevo.viewmodel;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.jaldevo.EventTypeHelper;
import pl.jaldevo.R;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.utils.DateUtil;

public abstract class
EventViewModel {

    protected Context context;
    protected EventEntity event;

    public EventViewModel(Context context, EventEntity event) {
        this.context = context;
        this.event = event;
    }

    protected String getDateTimeString() {
        if (event.isMuseum()) {
            // Museum events show their start and end dates joined by an en dash.
            return DateUtil.getOnlyDateStringFromSeconds(event.museumDateFrom) + " \u2013 " + DateUtil.getOnlyDateStringFromSeconds(event.museumDateTo);
        } else {
            return DateUtil.getDateStringFromSeconds(event.repertoireDateTime);
        }
    }

    public String getDateString() {
        // Seconds are widened to milliseconds with 1000L so the multiplication is done in long
        // arithmetic.
        Date finishDate = new Date(getFinishDateTime() * 1000L);
        String dateTimeString = getDateTimeString();
        if (!event.isMuseum()) {
            // Non-museum events add the time and the full weekday name of the finish moment. Both
            // are formatted in DateUtil.TIME_ZONE and merged with the date text through the
            // localized event_details_date_format string.
            SimpleDateFormat timeAndWeekdayFormat = new SimpleDateFormat("HH:mm (EEEE)");
            timeAndWeekdayFormat.setTimeZone(DateUtil.TIME_ZONE);
            String dayOfWeek = timeAndWeekdayFormat.format(finishDate);
            return String.format(context.getString(R.string.event_details_date_format), dateTimeString, dayOfWeek);
        }
        return dateTimeString;
    }

    protected int getFinishDateTime() {
        if (event.isMuseum()) {
            return event.museumDateTo;
        } else {
            return event.repertoireDateTime;
        }
    }

    public int getEventTypeDrawableRes() {
        return new EventTypeHelper().getDrawableResForEventId(event.titleTypeId);
    }

    public String getEventTypeDescription() {
        return EventTypeHelper.getEventTypeDescriptionLabel(context, event.titleTypeId);
    }

    public String getImageUrl() {
        return event.eventImageOriginalUrl;
    }

    public String getTitle() {
        return event.title;
    }

    public String getRoomName() {
        return event.roomName;
    }

    public EventEntity getEventEntity() {
        return event;
    }

    public abstract String getAddress();

    public String getInfo(){
        return event.info;
    }

}
