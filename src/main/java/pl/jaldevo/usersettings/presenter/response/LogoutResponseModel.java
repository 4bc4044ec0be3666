/*
 * Carries the logout result to LogoutPresenterImpl, which copies it into the view model.
 */
package pl.jaldevo.usersettings.presenter.response;

public class LogoutResponseModel {

    public boolean loggedOut;

    public LogoutResponseModel(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }
}
