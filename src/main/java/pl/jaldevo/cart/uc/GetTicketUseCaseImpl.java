/*
 * Loads the logged user's tickets and stores what the repository sends back. In the plain mode the
 * request asks for the user's whole list; in the after-buy mode it carries the selected event's
 * repertoire and seller ids plus the session id. execute checks the preconditions, may first post
 * the locally saved tickets, then subscribes to the bus and asks TicketsRepository for fresh data.
 * onTicketsDownloaded ends the subscription and persists the downloaded list.
 */
package pl.jaldevo.cart.uc;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.cart.uc.request.GetTicketRequestModel;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.entity.LoggedUserEntity;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.networking.cart.GetTicketParams;
import pl.jaldevo.tickets.event.TicketsDownloadedEvent;
import pl.jaldevo.tickets.presenter.response.TicketsResponseModel;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.allelin.utils.TextUtils;

public class GetTicketUseCaseImpl implements GetTicketUseCase {
    private TicketsRepository ticketsRepository;
    private SelectedEventRepository selectedEventRepository;
    private PersistentUserRepository persistentUserRepository;
    private SessionIdRepository sessionIdRepository;
    private EventBus eventBus;

    public GetTicketUseCaseImpl(TicketsRepository ticketsRepository,
                                SelectedEventRepository selectedEventRepository,
                                PersistentUserRepository persistentUserRepository,
                                SessionIdRepository sessionIdRepository,
                                EventBus eventBus) {
        this.ticketsRepository = ticketsRepository;
        this.selectedEventRepository = selectedEventRepository;
        this.persistentUserRepository = persistentUserRepository;
        this.sessionIdRepository = sessionIdRepository;
        this.eventBus = eventBus;
    }

    @Override
    public void execute(GetTicketRequestModel requestModel) {
        // In after-buy mode an empty session id blocks the request, because the after-buy
        // parameters below need it.
        boolean canRequest = true;
        if(requestModel.afterBuy && TextUtils.isEmpty(sessionIdRepository.getSessionId())) {
            canRequest = false;
        }
        EventEntity eventEntity = selectedEventRepository.getSelectedEvent();
        LoggedUserEntity userEntity = persistentUserRepository.getLoggedUser();
        // After-buy needs a session id, a selected event and a logged user, while the plain mode
        // needs only the user. For example, the plain mode with no selected event still goes
        // ahead.
        if(canRequest &&
                (!requestModel.afterBuy || eventEntity != null) &&
                userEntity != null) {
            if(!requestModel.afterBuy) {
                // Saved tickets are posted before register, so this object is not yet subscribed
                // when they go out and neither stores them again nor unsubscribes on them.
                postSavedTickets(userEntity.id);
            }
            eventBus.register(this);
            GetTicketParams params;
            if(requestModel.afterBuy) {
                params = new GetTicketParams(eventEntity.repertoireId,
                        eventEntity.sellerId,
                        userEntity.id,
                        sessionIdRepository.getSessionId());
            } else {
                params = new GetTicketParams(userEntity.id);
            }
            ticketsRepository.getTicket(params);
        } else {
            // A failed check posts a bad-request result at once without subscribing, so
            // onTicketsDownloaded is not set up for it.
            eventBus.post(new TicketsDownloadedEvent(TicketsResponseModel.createBadRequest()));
        }
    }

    private void postSavedTickets(int userId) {
        TicketsResponseModel responseModel = new TicketsResponseModel(ticketsRepository.getSavedTickets(userId));
        responseModel.savedTickets = true;
        TicketsDownloadedEvent event = new TicketsDownloadedEvent(responseModel);
        event.setWaitForNextEvent(true);
        eventBus.post(event);
    }

    @Subscribe
    public void onTicketsDownloaded(TicketsDownloadedEvent event) {
        eventBus.unregister(this);
        List<Ticket> tickets = event.responseModel.tickets;
        // A null list stores nothing; otherwise the tickets are inserted under the user who is
        // logged in when the event arrives.
        if(tickets != null) {
            ticketsRepository.insertTickets(tickets, persistentUserRepository.getLoggedUser().id);
        }
    }
}
