/*
 * Contract for a use case that runs without a request model.
 */
package pl.jaldevo.cart.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public interface InitPaymentUseCase extends CleanNoRequestUseCase {
}
