/*
 * Callbacks for the success and failure of sign-in and sign-up.
 */
package pl.jaldevo.login.events;

public interface LoginEventsListener {

    void loginSuccess();
    void loginError();
    void signUpSuccess();
    void signUpError();

}
