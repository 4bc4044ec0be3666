/*
 * Use case with no request, run after a confirmed purchase to fetch the ticket.
 */
package pl.jaldevo.cart.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public interface GetTicketAfterBuyUseCase extends CleanNoRequestUseCase {
}
