/*
 * Types the generic CleanUseCase contract to take a ResetPasswordRequestModel.
 */
package pl.jaldevo.login.uc;

import pl.jaldevo.login.uc.request.ResetPasswordRequestModel;
import pl.allelin.clean.uc.CleanUseCase;

public interface ResetPasswordUseCase extends CleanUseCase<ResetPasswordRequestModel>
{
}
