/*
 * Runs a reverse-geocode task for a location and passes the found place name to a listener, with
 * at most one task in flight at a time.
 */
package pl.allelin.tools;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

public class GeoCodeLoader {
    private Context context;
    private GeoCoderByLocation task;

    public GeoCodeLoader(Context context) {
        this.context = context;
    }

    public void listenForGeoCode(Location lastKnownLocation, GeoLocationListener listener) {
        // A task that is pending or running blocks new requests, so a second call made meanwhile
        // is dropped and its listener is never notified.
        if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
            task = createLoadGeocodeTask(listener);
            task.execute(lastKnownLocation);
        }
    }

    private GeoCoderByLocation createLoadGeocodeTask(final GeoLocationListener listener) {
        return new GeoCoderByLocation(context) {
            @Override
            protected void onPostExecute(String place) {
                // Runs on the main thread, and a null result from a failed or empty lookup
                // produces no callback.
                if (place != null)
                    listener.onLocationFound(place);
            }
        };
    }

    public interface GeoLocationListener {
        void onLocationFound(String place);
    }
}
