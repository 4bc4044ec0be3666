package pl.jaldevo.terms.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

/**
 * Requests the current terms of service; the result arrives on the event bus.
 */
public interface GetTermsUseCase extends CleanNoRequestUseCase {
}
