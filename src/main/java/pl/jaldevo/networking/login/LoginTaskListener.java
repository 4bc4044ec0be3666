package pl.jaldevo.networking.login;

import pl.jaldevo.login.entity.LoggedUserEntity;

/**
 * Interface representing the listener of login result.
 */

public interface LoginTaskListener {

    /**
     * The message may be null when the exception carried none.
     */
    void onLoginError(String errorMessage);

    /**
     * Receives a user whose isLogged() was true.
     */
    void onUserLogged(LoggedUserEntity loggedUserResult);

}
