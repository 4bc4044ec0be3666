/*
 * Holds a login and a numeric id, where NOT_LOGGED_ID (-1) marks that no user is signed in.
 */
package pl.jaldevo.login.entity;

public class LoggedUserEntity {

    public static final int NOT_LOGGED_ID = -1;

    public int id = NOT_LOGGED_ID;
    public String login;

    public LoggedUserEntity(String login) {
        this.login = login;
    }

    public LoggedUserEntity(String login, int id) {
        this.login = login;
        this.id = id;
    }

    public LoggedUserEntity(int id) {
        this.id = id;
    }

    public boolean isLoginEmpty() {
        return null == login || login.length() == 0;
    }

    public boolean isLogged() {
        // For example, id 5 with login "" is not logged: both a real id and a non-empty login are
        // needed.
        return !(id == NOT_LOGGED_ID || isLoginEmpty());
    }

}
