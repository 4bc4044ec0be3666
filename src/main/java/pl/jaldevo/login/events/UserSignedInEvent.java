/*
 * Event wrapping a SignInResponseModel, so the sign-in result reaches handlers through the
 * ResponseModelEvent base.
 */
package pl.jaldevo.login.events;

import pl.jaldevo.login.presenter.response.SignInResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class UserSignedInEvent extends ResponseModelEvent<SignInResponseModel> {

    public UserSignedInEvent(SignInResponseModel responseModel) {
        super(responseModel);
    }
}
