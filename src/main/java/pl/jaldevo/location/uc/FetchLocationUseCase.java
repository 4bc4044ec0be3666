/*
 * Use case contract with no request object, for fetching the current location.
 */
package pl.jaldevo.location.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public interface FetchLocationUseCase extends CleanNoRequestUseCase {
}
