/*
 * Logs an app start event with a flag telling whether the logged-in user has any saved tickets.
 * The user id comes from the user repository and the tickets from the tickets repository.
 */
package pl.jaldevo.tracking;

import javax.inject.Inject;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.repository.TicketsRepository;

public class StartAppLogger {

    private PersistentUserRepository userRepository;
    private TicketsRepository ticketsRepository;

    @Inject
    public StartAppLogger(PersistentUserRepository userRepository, TicketsRepository ticketsRepository) {
        this.userRepository = userRepository;
        this.ticketsRepository = ticketsRepository;
    }

    public void log() {
        int userId = userRepository.getLoggedUser().id;
        // One or more saved tickets for the user give true; an empty list gives false.
        boolean hasBoughtTicket = !ticketsRepository.getSavedTickets(userId).isEmpty();
        B24Logger.instance().logAppStarted(hasBoughtTicket);
    }

}
