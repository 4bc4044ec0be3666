/*
 * Display data for an event card: title, info text and an int drawable resource for the event
 * type.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

public class EventViewModel {
    public String title;
    public String info;
    public int eventTypeDrawableRes;
}
