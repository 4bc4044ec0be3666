/*
 * Use-case contract that takes a SaveUserDataRequestModel holding the password, its repeat and the
 * phone.
 */
package pl.jaldevo.usersettings.uc;

import pl.jaldevo.usersettings.uc.request.SaveUserDataRequestModel;
import pl.allelin.clean.uc.CleanUseCase;

public interface SaveUserDataUseCase extends CleanUseCase<SaveUserDataRequestModel> {}
