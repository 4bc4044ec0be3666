/*
 * Use case with no request that fetches terms for the logged-in user.
 */
package pl.jaldevo.cart.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public interface GetTermsForUserUseCase extends CleanNoRequestUseCase {
}
