package pl.jaldevo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Tickets of one reply; a null list (failed parse) is kept as an empty one.
 */
public class Tickets {
    private final List<Ticket> tickets;

    public Tickets(List<Ticket> tickets) {
        this.tickets = tickets != null ? tickets : new ArrayList<Ticket>();
    }

    public List<Ticket> getTickets() {
        // Returns the held list itself, never null, so changes made by callers show here.
        return tickets;
    }
}
