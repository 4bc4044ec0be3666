/*
 * Event carrying a fetched LoggedUserEntity and exposing its login and whether it represents a
 * signed-in user.
 */
package pl.jaldevo.login.events;

import pl.jaldevo.login.entity.LoggedUserEntity;

public class PersistentUserFetchedEvent {

    private LoggedUserEntity loggedUser;

    public PersistentUserFetchedEvent(LoggedUserEntity loggedUser) {
        this.loggedUser = loggedUser;
    }

    public String getLogin() {
        // loggedUser is dereferenced without a check, so the event must be built with a non-null
        // entity.
        return loggedUser.login;
    }

    public boolean isLoginEmpty() {
        return null == loggedUser.login || loggedUser.login.length() == 0;
    }

    /**
     * Follows LoggedUserEntity.isLogged(), which checks NOT_LOGGED_ID (-1), and also requires
     * a non-empty login.
     */
    public boolean isUserLogged() {
        return loggedUser.isLogged() && !isLoginEmpty();
    }
}
