/*
 * Display state for the events screen: whether tickets are shown, and the email to show.
 */
package pl.jaldevo.events.presenter.viewmodel;

public class EventsLoggedUserViewModel {
    public boolean showTickets;
    public String email;
}
