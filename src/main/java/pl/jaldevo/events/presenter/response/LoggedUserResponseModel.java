/*
 * Wraps the LoggedUserEntity given to presenters, which read isLogged and login from it.
 */
package pl.jaldevo.events.presenter.response;

import pl.jaldevo.login.entity.LoggedUserEntity;

public class LoggedUserResponseModel {

    public LoggedUserEntity loggedUser;

    public LoggedUserResponseModel(LoggedUserEntity loggedUser) {
        this.loggedUser = loggedUser;
    }
}
