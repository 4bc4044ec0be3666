/*
 * Accepts dates, in epoch seconds, that fall within the seven days before the moment of the check.
 */
package pl.jaldevo.tickets.presenter.helper;

import java.util.Date;

public class LastWeekDateFilter implements DateFilter {

    /**
     * Seconds in seven days: 7 * 24 * 3600.
     */
    private static final int WEEK = 604800;

    @Override
    public boolean match(int date) {
        Date now = new Date();
        int nowTimeStamp = (int) (now.getTime() / 1000);
        // The comparison is strict, so a date exactly one week old is rejected, and any future
        // date passes.
        return date > nowTimeStamp - WEEK;
    }
}
