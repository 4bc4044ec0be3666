/*
 * Describes a sign-in or sign-up result as one of three things: a logged-in user, an error
 * message, or a single validation flag. Each static factory starts from the private empty
 * constructor and sets exactly one flag, leaving user null. Callers test the flags to choose which
 * field error to show, and test user to detect success.
 */
package pl.jaldevo.login.presenter.response;

import pl.jaldevo.login.entity.LoggedUserEntity;
import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class SignInResponseModel extends ResponseModelWithError
{
    public LoggedUserEntity user;
    public boolean isWrongEmail;
    public boolean isEmptyPassword;
    public boolean passwordTooShort;
    public boolean isPhoneError;
    public boolean wrongRepeatedPassword;
    public boolean termsNotAccepted;
    /**
     * Unlike the other flags it is private, so it can only be set through createInvalidCredentials
     * and read through isInvalidateCredentials.
     */
    private boolean invalidateCredentials;

    /**
     * Success path: every flag stays false and the base class is built by its no-argument
     * constructor.
     */
    public SignInResponseModel(LoggedUserEntity user)
    {
        this.user = user;
    }

    /**
     * Generic failure carrying a message; user stays null and no flag is set.
     */
    public SignInResponseModel(String message)
    {
        super(true, message);
    }

    private SignInResponseModel()
    {
    }

    public static SignInResponseModel createInvalidLogin()
    {
        SignInResponseModel m = new SignInResponseModel();
        m.isWrongEmail = true;

        return m;
    }

    public static SignInResponseModel createEmptyPassword()
    {
        SignInResponseModel m = new SignInResponseModel();
        m.isEmptyPassword = true;

        return m;
    }

    public static SignInResponseModel createPasswordTooShort()
    {
        SignInResponseModel m = new SignInResponseModel();
        m.passwordTooShort = true;
        return m;
    }

    public static SignInResponseModel createWrongPhone()
    {
        SignInResponseModel m = new SignInResponseModel();
        m.isPhoneError = true;
        return m;
    }

    public static SignInResponseModel createWrongRepetedPassword()
    {
        SignInResponseModel m = new SignInResponseModel();
        m.wrongRepeatedPassword = true;
        return m;
    }

    public static SignInResponseModel createTermsNotAccepted()
    {
        SignInResponseModel m = new SignInResponseModel();
        m.termsNotAccepted = true;
        return m;
    }

    public boolean isInvalidateCredentials()
    {
        return invalidateCredentials;
    }

    /**
     * The only factory that builds on the message constructor, so the error message travels
     * together with the invalid-credentials marker.
     */
    public static SignInResponseModel createInvalidCredentials(String message)
    {
        SignInResponseModel m = new SignInResponseModel(message);
        m.invalidateCredentials = true;

        return m;
    }
}
