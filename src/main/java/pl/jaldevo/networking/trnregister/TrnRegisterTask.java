/*
 * Runs trnRegisterManual off the UI thread and reports the outcome to a listener. doInBackground
 * posts the first params object, parses the reply and stores any thrown exception in a field.
 * onPostExecute, on the UI thread, then picks success or error from the result and that field.
 */
package pl.jaldevo.networking.trnregister;

import android.os.AsyncTask;

import com.jalvito.util.LogUtil;

import pl.jaldevo.utils.WebServiceClient;
import pl.jaldevo.utils.WebServiceException;

public class TrnRegisterTask extends AsyncTask<TrnRegisterParams, Void, RegisteredTransaction> {

    private Exception exception;
    private RegisterTransactionListener listener;

    public TrnRegisterTask(RegisterTransactionListener listener) {
        super();
        this.listener = listener;
    }

    protected RegisteredTransaction doInBackground(TrnRegisterParams... params) {
        RegisteredTransaction result = null;
        try {

            // Only params[0] is used; any extra arguments are ignored.
            String jsonData = WebServiceClient.doPost(params[0]);
            // A null parse result with no exception is reported as an error in onPostExecute.
            result = RegisteredTransaction.createFromJsonString(jsonData);

        } catch (Exception e) {
            LogUtil.logE(e);
            this.exception = e;
        }
        return result;
    }

    protected void onPostExecute(RegisteredTransaction result) {
        if (result != null) {
            if (listener != null) {
                listener.onTransactionRegistered(result);
            }
        } else {
            // Covers a reply that arrived but parsed to null, so the listener still gets a
            // message.
            if (exception == null) {
                exception = new Exception("Response could not be parsed");
            }
            if (listener != null) {

                String errorInfo;
                // Service errors carry their own text in mErrorInfo; other exceptions fall back to
                // getMessage, which may be null.
                if (exception instanceof WebServiceException) {
                    errorInfo = ((WebServiceException) exception).mErrorInfo.getErrorInfo();
                } else {
                    errorInfo = exception.getMessage();
                }

                listener.onTransactionRegistrationError(errorInfo);
            }
        }
    }
}
