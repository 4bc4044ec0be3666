/*
 * Looks up a stored ticket by QR code for the logged-in user and hands the owner's login, together
 * with the ticket, to the presenter. The user is read first from the persistent user repository,
 * and only a logged-in user's id is used for the lookup. The presenter is called in every case,
 * including when no one is logged in.
 */
package pl.jaldevo.tickets.uc;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.entity.LoggedUserEntity;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.tickets.presenter.GetSavedTicketPresenter;
import pl.jaldevo.tickets.presenter.response.GetSavedTicketResponseModel;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.tickets.uc.request.GetSavedTicketRequestModel;

public class GetSavedTicketUseCaseImpl implements GetSavedTicketUseCase {

    private TicketsRepository ticketsRepository;
    private PersistentUserRepository persistentUserRepository;

    public GetSavedTicketUseCaseImpl(TicketsRepository ticketsRepository, PersistentUserRepository persistentUserRepository) {
        this.ticketsRepository = ticketsRepository;
        this.persistentUserRepository = persistentUserRepository;
    }

    @Override
    public void execute(GetSavedTicketRequestModel requestModel, GetSavedTicketPresenter presenter) {
        LoggedUserEntity loggedUserEntity = persistentUserRepository.getLoggedUser();
        // Stays null when no user is logged in, so the presenter still receives a response but
        // with a null ticket.
        Ticket ticket = null;

        // Expects getLoggedUser to return an object; the isLogged check guards only the lookup,
        // not the login read below.
        if (loggedUserEntity.isLogged())
            ticket = ticketsRepository.getSavedTicket(loggedUserEntity.id, requestModel.qrCode);

        // The login is passed as the owner email whether or not a user is logged in.
        presenter.present(new GetSavedTicketResponseModel(loggedUserEntity.login, ticket));
    }
}
