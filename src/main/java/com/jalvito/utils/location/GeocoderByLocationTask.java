/*
 * Background task that turns one Location into at most one address with a Polish-locale Geocoder
 * and passes the result or the failure to a GeocoderTaskListener. doInBackground checks
 * connectivity before each try and retries geocoder failures up to five times. Any failure is
 * stored in this class's own exception field, and onPostExecute uses that field to choose the
 * callback.
 */
package com.jalvito.utils.location;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.jalvito.util.AsyncTaskWithDialogs;
import com.jalvito.util.ConnectionStatus;
import com.jalvito.util.LogUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import pl.jaldevo.Bilety24Application;

public class GeocoderByLocationTask extends AsyncTaskWithDialogs<Location, Void, List<Address>> {

    private GeocoderTaskListener listener;
    /**
     * Hides the inherited field of the same name, so the superclass's onPostExecute never sees
     * errors stored here; this class's onPostExecute checks it itself.
     */
    private Exception exception;
    private Context mContext;

    public GeocoderByLocationTask(Activity context, GeocoderTaskListener listener, boolean showDialog) {

        // showDialog is passed as showCancelButton and also sets showDialog, so a dialog that is
        // shown always has a cancel button.
        super(context, showDialog, "Ładowanie...");
        this.showDialog = showDialog;
        this.mContext = context;
        this.listener = listener;

    }

    @Override
    protected List<Address> doInBackground(Location... params) {
        List<Address> addresses = null;
        try {
            Location location = params[0];
            if (location == null) {
                // A null location ends the task with no exception, so the listener receives
                // onAddressesLoaded(null).
                return null;
            }

            Geocoder geocoder = new Geocoder(mContext, new Locale("pl", "PL"));

            int attemptsLeft = 5;

            boolean noConnectionException = false;
            do {

                try {
                    LogUtil.logD("GEOCODER BY LOCATION: ATTEMPTS LEFT :" + attemptsLeft);

                    boolean isConnected = (ConnectionStatus
                            .getConnectionStatus(Bilety24Application.getContext()) != ConnectionStatus.NOT_CONNECTED);

                    if (!isConnected) {
                        noConnectionException = true;
                        throw new IOException("Brak połączenia z internetem");
                    }

                    // Decremented before the call, so a fifth failing geocoder call leaves zero
                    // and the catch turns it into a final IOException.
                    attemptsLeft--;
                    addresses = geocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                } catch (IOException e) {
                    // no connection aborts at once, geocoder errors are retried until attempts run out
                    if (noConnectionException)
                        throw e;

                    if (attemptsLeft == 0) {
                        throw new IOException("Nie udało się pobrać współrzędnych lokalizacji");
                    }
                }

            } while (addresses == null && attemptsLeft > 0 && !noConnectionException);


            // An empty list is treated as a failure, just like running out of attempts.
            if (addresses != null && addresses.size() == 0) {
                throw new IOException("Nie udało się pobrać współrzędnych lokalizacji");
            }
        } catch (Exception e) {
            LogUtil.logE(e);
            exception = e;
        }

        return addresses;
    }

    @Override
    protected void onPostExecute(List<Address> result) {
        super.onPostExecute(result);

        if (this.exception != null) {
            onError();
            return;
        }
        if (listener != null) {
            listener.onAddressesLoaded(result);
        }
    }

    @Override
    protected void onError() {
        if (listener != null) {
            listener.onAddressesLoadError(this.exception);
        }
    }

}
