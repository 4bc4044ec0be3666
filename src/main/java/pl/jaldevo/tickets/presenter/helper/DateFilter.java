/*
 * Decides whether an int date passes a filter; LastWeekDateFilter reads that int as seconds since
 * the epoch.
 */
package pl.jaldevo.tickets.presenter.helper;

public interface DateFilter {
    boolean match(int date);
}
