/*
 * Mutable display state for the sign-in and sign-up forms, with a message field for each kind of
 * field error plus a general error and a logged-in flag.
 */
package pl.jaldevo.login.presenter.viewmodel;

public class SignInViewModel
{
    public boolean isError;
    public boolean userLogged;
    public String errorMessage;
    public String loginErrorMessage;
    public String passwordErrorMessage;
    public String phoneErrorMessage;
    public String repeatedPasswordErrorMessage;
    public String termsNotAcceptedMessage;
    public boolean showInvalidateCredentials;
}
