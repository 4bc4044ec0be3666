/*
 * Use case contract that takes no request; its implementation delivers results as bus events.
 */
package pl.jaldevo.search.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public interface GetInstitutionsUseCase extends CleanNoRequestUseCase {
}
