/*
 * Wraps a ticket download result in one of three shapes: a ticket list, an error message handed to
 * the base class with its flag set to true, or a bad-request marker built by createBadRequest.
 */
package pl.jaldevo.tickets.presenter.response;

import java.util.List;

import pl.jaldevo.model.Ticket;
import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class TicketsResponseModel extends ResponseModelWithError {
    public List<Ticket> tickets;
    public boolean savedTickets;
    public boolean badRequest;

    public TicketsResponseModel(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Leaves tickets null, so readers should check the error state before using the list.
     */
    public TicketsResponseModel(String error) {
        super(true, error);
    }

    /**
     * Builds through the private no-argument constructor, so tickets stays null and only
     * badRequest is set here.
     */
    public static TicketsResponseModel createBadRequest() {
        TicketsResponseModel ticketsResponseModel = new TicketsResponseModel();
        ticketsResponseModel.badRequest = true;
        return ticketsResponseModel;
    }

    private TicketsResponseModel() {
    }
}
