/*
 * Contract for the ticket-fetching use case, driven by a GetTicketRequestModel.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.uc.request.GetTicketRequestModel;
import pl.allelin.clean.uc.CleanUseCase;

public interface GetTicketUseCase extends CleanUseCase<GetTicketRequestModel> {
}
