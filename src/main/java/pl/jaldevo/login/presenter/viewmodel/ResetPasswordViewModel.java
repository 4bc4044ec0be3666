/*
 * Mutable display state for the reset-password screen: visibility of the error, confirmation and
 * input dialog, with their texts.
 */
package pl.jaldevo.login.presenter.viewmodel;

public class ResetPasswordViewModel
{
    public boolean showError;
    public String errorMessage;
    public boolean showConfirmation;
    public String email;
    public String emailErrorText;
    public String confirmationMessage;
    public boolean showInputDialog;

}
