package pl.allelin.clean.presenter.response;

public class ResponseModelWithError {
    /**
     * At most one error kind is set by the public constructors; both false means success.
     */
    protected boolean isConnectionError;
    protected boolean isError;
    protected String errorMessage;

    /**
     * Success response: no error flags, errorMessage null.
     */
    protected ResponseModelWithError() {
    }

    /**
     * Is connection error occurred. In that case errorMessage is not set.
     *
     * @param isConnectionError If connection error occured.
     */
    public ResponseModelWithError(boolean isConnectionError) {
        this.isConnectionError = isConnectionError;
    }

    /**
     * Is error occurred.
     *
     * @param isError      is error occurred
     * @param errorMessage error message description e.g "Wrong email"
     */
    public ResponseModelWithError(boolean isError, String errorMessage) {
        // errorMessage is appended to a localized prefix when shown.
        this.isError = isError;
        this.errorMessage = errorMessage;
    }

    public boolean isConnectionError() {
        return isConnectionError;
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
