/*
 * Carries one ShowTicketEntity in a public field set by its constructor.
 */
package pl.jaldevo.cart.events;

import pl.jaldevo.tickets.entity.ShowTicketEntity;

public class ShowTicketEvent {

    public ShowTicketEntity showTicketEntity;

    public ShowTicketEvent(ShowTicketEntity showTicketEntity) {
        this.showTicketEntity = showTicketEntity;
    }
}
