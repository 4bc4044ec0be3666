package pl.jaldevo.login.uc;

import pl.jaldevo.login.uc.request.SignUpRequestModel;
import pl.allelin.clean.uc.CleanUseCase;

/**
 * Marker type so sign-up can be injected and swapped on its own.
 */
public interface SignUpUseCase extends CleanUseCase<SignUpRequestModel>
{
}
