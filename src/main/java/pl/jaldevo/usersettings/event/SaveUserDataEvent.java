/*
 * Wraps a save-result response model so the repository can post it on the event bus to subscribers
 * of this event type.
 */
package pl.jaldevo.usersettings.event;

import pl.jaldevo.usersettings.presenter.response.SaveUserDataResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class SaveUserDataEvent extends ResponseModelEvent<SaveUserDataResponseModel> {

    public SaveUserDataEvent(SaveUserDataResponseModel responseModel) {
        super(responseModel);
    }
}
