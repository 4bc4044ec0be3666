/*
 * Types the generic CleanUseCase contract to take a SignInRequest.
 */
package pl.jaldevo.login.uc;

import pl.jaldevo.login.uc.request.SignInRequest;
import pl.allelin.clean.uc.CleanUseCase;

public interface SignInUseCase extends CleanUseCase<SignInRequest>
{
}
