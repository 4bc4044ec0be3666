/*
 * Carries the logged user's login and the stored ticket looked up for them, which is null when no
 * user is logged in, to the presenter.
 */
package pl.jaldevo.tickets.presenter.response;

import pl.jaldevo.model.Ticket;

public class GetSavedTicketResponseModel {
    public String ownerEmail;
    public Ticket ticket;

    public GetSavedTicketResponseModel(String ownerEmail, Ticket ticket) {
        this.ownerEmail = ownerEmail;
        this.ticket = ticket;
    }
}
