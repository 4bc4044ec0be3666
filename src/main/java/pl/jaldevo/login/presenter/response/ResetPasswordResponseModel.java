/*
 * Carries the outcome of a password reset in one of three states that are fixed at construction.
 * The invalid-email and correct-response factories pick their state. The public constructor keeps
 * the default Error state and passes its message to the error-capable base class.
 */
package pl.jaldevo.login.presenter.response;

import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class ResetPasswordResponseModel extends ResponseModelWithError
{
    public String responseMessage;
    /**
     * Stays Error unless a factory sets it, so a model from the public constructor answers false
     * to both isCorrect and isIncorrectEmail.
     */
    private State state = State.Error;
    public String email;

    public ResetPasswordResponseModel(String message, String email)
    {
        super(true, message);
        this.email = email;
    }

    public boolean isCorrect()
    {
        return state == State.CorrectResponse;
    }

    public boolean isIncorrectEmail() { return state == State.InvalidEmail; }

    /**
     * Leaves responseMessage and email null, and each factory fills in only the one it needs.
     */
    private ResetPasswordResponseModel(State state)
    {
        this.state = state;
    }

    public static ResetPasswordResponseModel createInvalidEmail(String email)
    {
        ResetPasswordResponseModel m = new ResetPasswordResponseModel(State.InvalidEmail);
        m.email = email;
        return m;
    }

    public static ResetPasswordResponseModel createResponse(String responseMessage)
    {
        ResetPasswordResponseModel m = new ResetPasswordResponseModel(State.CorrectResponse);
        m.responseMessage = responseMessage;
        return m;
    }

    protected enum State
    {
        InvalidEmail,
        CorrectResponse,
        Error
    }
}
