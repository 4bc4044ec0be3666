/*
 * Use case contract for sending a ticket, taking a request that holds an email and a transaction
 * id.
 */
package pl.jaldevo.tickets.uc;

import pl.jaldevo.tickets.uc.request.SendTicketRequestModel;
import pl.allelin.clean.uc.CleanUseCase;

public interface SendTicketUseCase extends CleanUseCase<SendTicketRequestModel> {
}
