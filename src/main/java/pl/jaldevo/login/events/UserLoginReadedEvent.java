/*
 * Event carrying a single login string to whoever handles it.
 */
package pl.jaldevo.login.events;

public class UserLoginReadedEvent {

    private String login;

    public UserLoginReadedEvent(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
}
