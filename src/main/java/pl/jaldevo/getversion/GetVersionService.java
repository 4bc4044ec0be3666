/*
 * Runs one version check each time it is started. onStartCommand builds the input from the build's
 * version code and the package name, then runs an AsyncTask. Its background step posts the input
 * as JSON to "getVersion" and parses the reply. On the main thread, the result, or null after any
 * exception, is stored in VersionProvider, and the service then stops itself.
 */
package pl.jaldevo.getversion;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import com.jalvito.util.LogUtil;

import pl.jaldevo.BuildConfig;
import pl.jaldevo.VersionProvider;
import pl.jaldevo.model.GetVersionResult;
import pl.jaldevo.model.apiinput.GetVersionInput;
import pl.jaldevo.utils.JsonParser;
import pl.jaldevo.utils.WebServiceClient;

/**
 * Asks the server for the newest app version and keeps the answer in VersionProvider, then stops.
 */
public class GetVersionService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, GetVersionService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new GetVersionTask().execute(new GetVersionInput(BuildConfig.VERSION_CODE, getPackageName()));
        // START_NOT_STICKY: if the process is killed mid-check, the system does not restart the
        // service.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only; binding is not supported.
        return null;
    }

    private class GetVersionTask extends AsyncTask<GetVersionInput, Void, GetVersionResult> {

        @Override
        protected GetVersionResult doInBackground(GetVersionInput... params) {
            try {
                // Any failure in serializing, posting or parsing is caught below, logged and
                // turned into a null result.
                return JsonParser.parseGetVersion(WebServiceClient.doPost(params[0].toJson(), "getVersion"));
            } catch (Exception e) {
                LogUtil.logE(e);
                return null;
            }
        }

        /**
         * A failed request leaves VersionProvider empty.
         */
        @Override
        protected void onPostExecute(GetVersionResult result) {
            VersionProvider.getInstance().setVersionResult(result);
            // stopSelf() is called only after the result is stored, so the service stays alive
            // while the request is pending.
            stopSelf();
        }
    }
}
