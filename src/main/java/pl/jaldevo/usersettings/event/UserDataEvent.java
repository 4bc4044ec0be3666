/*
 * Wraps a user data response model, either success or error, so the repository can post it on the
 * event bus to subscribers.
 */
package pl.jaldevo.usersettings.event;

import pl.jaldevo.usersettings.presenter.response.UserDataResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class UserDataEvent extends ResponseModelEvent<UserDataResponseModel> {

    public UserDataEvent(UserDataResponseModel responseModel) {
        super(responseModel);
    }
}
