/*
 * Event wrapping a ResetPasswordResponseModel so the reset outcome travels through the
 * ResponseModelEvent base.
 */
package pl.jaldevo.login.events;

import pl.jaldevo.login.presenter.response.ResetPasswordResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class ResetPasswordEvent extends ResponseModelEvent<ResetPasswordResponseModel> {

    public ResetPasswordEvent(ResetPasswordResponseModel responseModel) {
        super(responseModel);
    }
}
