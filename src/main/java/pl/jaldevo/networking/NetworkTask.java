/*
 * Runs one web service request off the main thread and reports back on it. doInBackground posts
 * the first params through WebServiceClient and hands the response text to the parser, storing any
 * exception instead of throwing it. onPostExecute then calls onSuccess with a non-null result, or
 * sends the stored exception through processException to onError.
 */
package pl.jaldevo.networking;

import android.os.AsyncTask;

import com.jalvito.util.LogUtil;

import pl.jaldevo.networking.exception.InvalidCredentialsException;
import pl.jaldevo.utils.ReservationErrorException;
import pl.jaldevo.utils.SessionExpiredException;
import pl.jaldevo.utils.WebServiceClient;

public class NetworkTask<T> extends AsyncTask<WebServiceParams, Void, T> {
    private NetworkTaskListener<T> listener;
    private WebServiceParams webServiceParams;
    private NetworkResultParser<T> parser;
    private ErrorMessagePresenter errorMessagePresenter;
    /**
     * Set on the background thread in doInBackground and read in onPostExecute; AsyncTask runs
     * these two steps in that order.
     */
    protected Exception exception;

    public NetworkTask(NetworkTaskListener<T> listener,
                       NetworkResultParser<T> parser,
                       ErrorMessagePresenter errorMessagePresenter) {
        this.listener = listener;
        this.parser = parser;
        this.errorMessagePresenter = errorMessagePresenter;
    }

    @Override
    protected T doInBackground(WebServiceParams... params) {
        T result = null;
        try {
            // Only the first params is used. It is kept so onError can tell the listener which
            // request failed.
            this.webServiceParams = params[0];
            String jsonResult = WebServiceClient.doPost(this.webServiceParams);
            result = parser.crateFromJsonString(jsonResult);

        } catch (Exception e) {
            LogUtil.logE(e);
            exception = e;
        }

        return result;
    }

    @Override
    protected void onPostExecute(T result) {
        // A parser returning null with no exception is reported to the listener as an error.
        if (result != null) {
            if (listener != null) {
                listener.onSuccess(result);
            }
        } else {
            if (exception == null) {
                exception = new Exception("Response could not be parsed");
            }
            if (listener != null) {
                processException();
            }
        }
    }

    /**
     * Session, credential and reservation errors reach the listener unchanged so callers can act
     * on their type. Any other exception is replaced by a plain Exception carrying the presenter's
     * text, e.g. an IOException becomes the connection error message.
     */
    private void processException() {
        if (exception instanceof SessionExpiredException ||
                exception instanceof InvalidCredentialsException ||
                exception instanceof ReservationErrorException) {
            listener.onError(webServiceParams, exception);
        } else {
            String msg = errorMessagePresenter.present(exception);
            listener.onError(webServiceParams, new Exception(msg));
        }
    }
}
