/*
 * Use case with no request that clears the cart's stack of removed tickets.
 */
package pl.jaldevo.cart.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public interface ClearRemovedTicketsFromStackUseCase extends CleanNoRequestUseCase {
}
