/*
 * Android AsyncTask that takes LoginParams, produces a LoggedUser and reports the outcome to a
 * LoginTaskListener from onPostExecute on the main thread. The returned user and the stored
 * exception field together decide between the success callback and the error callback.
 */
package pl.jaldevo.networking.login;

import android.os.AsyncTask;

import pl.jaldevo.utils.WebServiceException;

public class LoginTask extends AsyncTask<LoginParams, Void, LoggedUser> {

    private LoginTaskListener listener;

    private Exception exception;

    public LoginTask(LoginTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(LoggedUser loggedUser) {
        // Success requires a non-null user with a non-zero id; any other result falls through to
        // the error branch.
        if (loggedUser != null && loggedUser.isLogged()) {
            if (listener != null) {
                listener.onUserLogged(loggedUser);
            }
        }
        else {
            // When no exception is recorded, or no listener is set, a failed login reaches neither
            // callback.
            if (exception != null && listener != null) {
                String errorMessage = null;
                // A WebServiceException carries a server error object, and its text is used in
                // place of the generic exception message.
                if (exception instanceof WebServiceException) {
                    errorMessage = ((WebServiceException) exception).mErrorInfo.getErrorInfo();
                }
                else {
                    errorMessage = exception.getMessage();
                }
                listener.onLoginError(errorMessage);
            }
        }
    }

    @Override
    protected LoggedUser doInBackground(LoginParams... params) {return null;}

}
