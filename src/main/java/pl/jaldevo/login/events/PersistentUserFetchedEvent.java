package pl.jaldevo.login.events;

import pl.jaldevo.login.entity.LoggedUserEntity;

/**
 * Wraps the user read from persistent storage; the wrapped entity must not be null, or every
 * getter throws.
 */
public class PersistentUserFetchedEvent {

    private LoggedUserEntity loggedUser;

    public PersistentUserFetchedEvent(LoggedUserEntity loggedUser) {
        this.loggedUser = loggedUser;
    }

    public String getLogin() {
        return loggedUser.login;
    }

    public boolean isLoginEmpty() {
        return null == loggedUser.login || loggedUser.login.length() == 0;
    }

    /**
     * Treats id 0 as not logged, unlike LoggedUserEntity.isLogged(), which checks NOT_LOGGED_ID
     * (-1); an entity with id -1 and a login counts as logged here.
     */
    public boolean isUserLogged() {
        return loggedUser.id != 0 && !isLoginEmpty();
    }
}
