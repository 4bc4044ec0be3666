/*
 * Posts device registration parameters as JSON to the registerDevice web-service method on a
 * background thread. The parsed Boolean is returned to the IDeviceRegistered callback on the UI
 * thread.
 */
package pl.jaldevo.asynctasc;

import android.os.AsyncTask;

import com.jalvito.util.LogUtil;

import pl.jaldevo.model.apiinput.RegisterDeviceParams;
import pl.jaldevo.utils.JsonParser;
import pl.jaldevo.utils.WebServiceClient;

public class RegisterDeviceAsyncTask extends AsyncTask<RegisterDeviceParams, Void, Boolean> {

    private IDeviceRegistered onDeviceRegistered;

    public RegisterDeviceAsyncTask(IDeviceRegistered onDeviceRegistered) {
        this.onDeviceRegistered = onDeviceRegistered;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(RegisterDeviceParams... params) {
        // Stays null when the request or parsing throws, so the callback receives null rather than
        // false for a failed call.
        Boolean parsedResponse = null;
        try {
            String webServiceResponseJson = WebServiceClient.doPost(params[0].toJson(), "registerDevice");
            parsedResponse = JsonParser.parseRegisterDeviceResult(webServiceResponseJson);
            LogUtil.logD("REGISTER DEVICE discount: " + parsedResponse);
        } catch (Exception e) {
            LogUtil.logE(e.getMessage());
            try {
                // On failure the background thread waits 60 seconds before returning, which delays
                // the null callback by at least a minute.
                Thread.sleep(60 * 1000);
            } catch (InterruptedException e1) {}
        }
        return parsedResponse;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        LogUtil.logD("LOGIN cancelled");
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Called for both success and failure; the check only guards against a missing callback.
        if (onDeviceRegistered != null) {
            onDeviceRegistered.onRegisterSentToB24(aBoolean);
        }
    }

    public interface IDeviceRegistered {
        void onRegisterSentToB24(Boolean response);
    }
}
