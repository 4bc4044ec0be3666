/*
 * Carries either fetched user data or an error message, built by the repository from web service
 * results and errors. The sessionExpired flag is private and is set only through
 * createSessionExpired, which lets the presenter tell expired sessions apart from other errors.
 */
package pl.jaldevo.usersettings.presenter.response;

import pl.jaldevo.model.UserData;
import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class UserDataResponseModel extends ResponseModelWithError {

    public UserData userData;
    private boolean sessionExpired;

    public UserDataResponseModel(UserData userData) {
        this.userData = userData;
    }

    public UserDataResponseModel(String errorMessage) {
        super(true, errorMessage);
    }

    public boolean isSessionExpired() {
        return sessionExpired;
    }

    public static UserDataResponseModel createSessionExpired(String errorMessage) {
        UserDataResponseModel userDataResponseModel = new UserDataResponseModel(errorMessage);
        userDataResponseModel.sessionExpired = true;
        return userDataResponseModel;
    }
}
