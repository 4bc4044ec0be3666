/*
 * AsyncTask that reverse-geocodes the first Location passed to execute on a background thread and
 * returns the locality of the best match, or null.
 */
package pl.allelin.tools;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeoCoderByLocation extends AsyncTask<Location, Void, String> {

    private Context context;

    public GeoCoderByLocation(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Location... params) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;

        try {
            // Only params[0] is read, and at most one address is requested.
            addresses = geocoder.getFromLocation(params[0].getLatitude(), params[0].getLongitude(), 1);

            if (addresses != null && addresses.size() > 0) {
                // getLocality can itself return null when the address has no locality.
                return addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            // An I/O failure of the geocoder service is logged and ends in the null return below.
            e.printStackTrace();
        }

        return null;
    }
}
