/*
 * Holds display state for the view after a login check.
 */
package pl.jaldevo.login.presenter.viewmodel;

public class LoginLoggedUserViewModel
{
    public boolean closeWithLogged;
    public String login;
    public boolean setLoginView;
}
