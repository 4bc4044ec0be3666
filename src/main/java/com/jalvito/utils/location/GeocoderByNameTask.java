/*
 * Background task that looks up as many as five addresses for a place name with a Polish-locale
 * Geocoder and reports the list or the failure to an optional GeocoderTaskListener. It shows no
 * dialog. doInBackground retries up to five times and checks for cancellation before each try, and
 * onPostExecute picks the callback from the stored exception.
 */
package com.jalvito.utils.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.jalvito.util.LogUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocoderByNameTask extends AsyncTask<String, Void, List<Address>> {

    private Context mContext;
    /**
     * May be null or set later through setListener; without it, results are dropped.
     */
    private GeocoderTaskListener listener;
    private Exception exception;


    public GeocoderByNameTask(Context context) {
        this.mContext = context;
    }

    public GeocoderByNameTask(Context context, GeocoderTaskListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    public void setListener(GeocoderTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<Address> doInBackground(String... params) {
        List<Address> addresses = null;

        try {
            Geocoder geocoder = new Geocoder(mContext, new Locale("pl", "PL"));

            int attemptsLeft = 5;
            do {
                // Only params[0] is used; a missing argument throws inside the outer try and is
                // stored as the exception.
                LogUtil.logD("GETTING ADDRESS FOR : " + params[0] + " ATTEMPTS LEFT: " + attemptsLeft);

                if (isCancelled()) {
                    return null;
                }

                // Every IOException is kept and retried. After 5 failures addresses stays
                // null and the last exception is set.
                attemptsLeft--;
                try {
                    // A non-null empty list ends the loop and is delivered as a successful, empty
                    // result.
                    addresses = geocoder.getFromLocationName(params[0], 5);
                    // Cleared on success, so an earlier failed attempt is not reported.
                    exception = null;
                } catch (IOException e) {
                    exception = e;
                }
            }
            while (addresses == null && attemptsLeft > 0);

        } catch (Exception e) {
            LogUtil.logE(e);
            exception = e;
        }

        return addresses;
    }

    @Override
    protected void onPostExecute(List<Address> addresses) {
        super.onPostExecute(addresses);

        if (exception != null) {
            onError();
            return;
        }

        // A null result without an exception calls neither callback; failed attempts are
        // reported through onError above.
        if (listener != null && addresses != null) {
            listener.onAddressesLoaded(addresses);
        }
    }

    protected void onError() {
        if (listener != null) {
            listener.onAddressesLoadError(exception);
        }
    }
}
