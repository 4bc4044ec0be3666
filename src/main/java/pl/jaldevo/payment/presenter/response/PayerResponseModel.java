/*
 * Response model carrying the logged user from GetPayerUseCaseImpl to the payer presenter.
 */
package pl.jaldevo.payment.presenter.response;

import pl.jaldevo.login.entity.LoggedUserEntity;
import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class PayerResponseModel extends ResponseModelWithError {

    private LoggedUserEntity loggedUser;

    /**
     * The user may be null if the repository has none.
     */
    public PayerResponseModel(LoggedUserEntity loggedUser) {

        this.loggedUser = loggedUser;
    }

    public LoggedUserEntity getLoggedUser() {
        return loggedUser;
    }
}
