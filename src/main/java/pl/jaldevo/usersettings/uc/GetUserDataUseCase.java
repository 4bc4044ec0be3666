/*
 * Use-case contract run with no request, implemented by GetUserDataUseCaseImpl.
 */
package pl.jaldevo.usersettings.uc;

import pl.allelin.clean.uc.CleanNoRequestUseCase;

public interface GetUserDataUseCase extends CleanNoRequestUseCase {}
