/*
 * Implements the ticket repository by sending network calls through the web service and
 * stored-ticket access through the database helper. Network results never return to the caller.
 * For downloads, this object is itself the listener and posts a TicketsDownloadedEvent wrapping
 * either the ticket list or the error message. For sends, an anonymous listener posts a success or
 * error TicketSendEvent. Callers learn the outcome only by listening on the event bus.
 */
package pl.jaldevo.tickets.repository;

import java.util.List;

import pl.jaldevo.database.DatabaseHelper;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.networking.cart.GetTicketParams;
import pl.jaldevo.networking.cart.SendTicketParams;
import pl.jaldevo.tickets.event.TicketSendEvent;
import pl.jaldevo.tickets.event.TicketsDownloadedEvent;
import pl.jaldevo.tickets.presenter.response.TicketsResponseModel;

public class TicketsRepositoryImpl implements TicketsRepository, NetworkTaskListener<List<Ticket>> {

    private WebService webService;
    private EventBus eventBus;
    private DatabaseHelper databaseHelper;

    public TicketsRepositoryImpl(WebService webService, EventBus eventBus, DatabaseHelper databaseHelper) {
        this.webService = webService;
        this.eventBus = eventBus;
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void getTicket(GetTicketParams getTicketParams) {
        // Passes this as the listener, so the onSuccess and onError methods below receive the
        // result; events from overlapping getTicket calls carry nothing that tells them apart.
        webService.getTicket(getTicketParams, this);
    }

    @Override
    public void insertTickets(List<Ticket> tickets, int userId) {
        // Each ticket is a separate helper call under the same user id; an empty list does
        // nothing, and tickets inserted before a failing call stay stored.
        for (Ticket ticket : tickets) {
            databaseHelper.insertTicket(ticket, userId);
        }
    }

    @Override
    public void sendTicket(SendTicketParams sendTicketParams) {
        // A separate anonymous listener keeps send results away from the download callbacks; the
        // posted event says only success or error and carries no data.
        webService.sendTicket(sendTicketParams, new NetworkTaskListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                eventBus.post(TicketSendEvent.success());
            }

            @Override
            public void onError(WebServiceParams params, Exception e) {
                eventBus.post(TicketSendEvent.error());
            }
        });
    }

    @Override
    public Ticket getSavedTicket(int userId, String qrCode) {
        return databaseHelper.getTicket(userId, qrCode);
    }

    @Override
    public List<Ticket> getSavedTickets(int userId) {
        return databaseHelper.getTicketsByUserId(userId);
    }

    @Override
    public void onSuccess(List<Ticket> data) {
        eventBus.post(new TicketsDownloadedEvent(new TicketsResponseModel(data)));
    }

    @Override
    public void onError(WebServiceParams params, Exception e) {
        // Only the exception's message reaches subscribers, through the error constructor, and the
        // request params are dropped; a null message gives a null error text.
        eventBus.post(new TicketsDownloadedEvent(new TicketsResponseModel(e.getMessage())));
    }
}
