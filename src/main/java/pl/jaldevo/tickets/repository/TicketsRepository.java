/*
 * Ticket data access. getTicket and sendTicket return nothing, so their results must come back by
 * another route, while the other methods read or write stored tickets keyed by user id.
 */
package pl.jaldevo.tickets.repository;

import java.util.List;

import pl.jaldevo.model.Ticket;
import pl.jaldevo.networking.cart.GetTicketParams;
import pl.jaldevo.networking.cart.SendTicketParams;

public interface TicketsRepository {
    void getTicket(GetTicketParams params);
    void insertTickets(List<Ticket> tickets, int userId);
    void sendTicket(SendTicketParams sendTicketParams);

    Ticket getSavedTicket(int userId, String qrCode);

    List<Ticket> getSavedTickets(int userId);
}
