/*
 * Converts a send request into network params and hands them to the repository; the outcome is
 * reported through the repository's events and is not returned here.
 */
package pl.jaldevo.tickets.uc;

import pl.jaldevo.networking.cart.SendTicketParams;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.tickets.uc.request.SendTicketRequestModel;

public class SendTicketUseCaseImpl implements SendTicketUseCase {
    private TicketsRepository repository;

    public SendTicketUseCaseImpl(TicketsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void execute(SendTicketRequestModel requestModel) {
        // Argument order differs: SendTicketParams takes the transaction id first and then the
        // email, while the request model's constructor takes the email first.
        repository.sendTicket(new SendTicketParams(requestModel.getTransactionId(), requestModel.getEmail()));
    }
}
