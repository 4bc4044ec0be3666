/*
 * Maps numeric event type ids to a localized label string and to an icon drawable resource.
 */
package pl.jaldevo;

import android.content.Context;

public class EventTypeHelper {
    /**
     * Ids 7 and 13 both give the conference label. Id 10, and any id outside 1 to 17, gives an
     * empty string rather than throwing, so callers get a blank label for unknown types.
     */
    public static String getEventTypeDescriptionLabel(Context context, int eventTypeId) {
        switch (eventTypeId) {
            case 1:
                return context.getString(R.string.event_type_theathre_label);
            case 2:
                return context.getString(R.string.event_type_concert_label);
            case 3:
                return context.getString(R.string.event_type_event_label);
            case 4:
                return context.getString(R.string.event_type_festival_label);
            case 5:
                return context.getString(R.string.event_type_exhibition_label);
            case 6:
                return context.getString(R.string.event_type_workshop_label);
            case 7:
                return context.getString(R.string.event_type_conference_label);
            case 8:
                return context.getString(R.string.event_type_film_label);
            case 9:
                return context.getString(R.string.event_type_sport_label);
            case 11:
                return context.getString(R.string.event_type_cabaret_label);
            case 12:
                return context.getString(R.string.event_type_spectacle_label);
            case 13:
                return context.getString(R.string.event_type_conference_label);
            case 14:
                return context.getString(R.string.event_type_opera_label);
            case 15:
                return context.getString(R.string.event_type_ballet_label);
            case 16:
                return context.getString(R.string.event_type_operetta_label);
            case 17:
                return context.getString(R.string.event_type_show_label);
            default:
                return "";
        }
    }

    /**
     * Unlike the label lookup, this is an instance method, so callers need an EventTypeHelper
     * object. Example: id 14 returns the spectacle icon, 4 the concert icon and 8 the movie icon,
     * while 3, 9 or any unknown id returns the generic icon.
     */
    public int getDrawableResForEventId(int eventTypeId) {
        switch (eventTypeId) {
            case 1:
            case 5:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
                return R.drawable.ic_event_type_spectacle;
            case 2:
            case 4:
                return R.drawable.ic_event_type_concert;
            case 8:
                return R.drawable.ic_event_type_movie;
            default:
                return R.drawable.ic_event_type_other;
        }
    }
}
