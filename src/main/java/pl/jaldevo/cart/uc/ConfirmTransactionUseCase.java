/*
 * Use case with no request that confirms the current payment transaction.
 */
package pl.jaldevo.cart.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public interface ConfirmTransactionUseCase extends CleanNoRequestUseCase {
}
