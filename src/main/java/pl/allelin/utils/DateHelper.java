/*
 * Moves a calendar to midnight of its own day, changing and returning the same instance, so the
 * caller's object is changed too.
 */
package pl.allelin.utils;

import java.util.Calendar;

public class DateHelper {

    public static Calendar setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
