/*
 * Gets a single location fix, preferring the GPS provider, then the network provider, and calls
 * onGpsDisabled if neither is enabled. The first update is forwarded to the listener, after which
 * updates and the timeout stop. If no update arrives within the timeout, the timer thread stops
 * updates and reports the provider's last known location instead. locationManager, timer and
 * activeProvider are shared between the caller's thread, the timer thread and the LocationManager
 * callbacks.
 */
package pl.allelin.tools;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class GPSLocationProvider implements CurrentLocationProvider, LocationListener {
    /**
     * In milliseconds, used as the Timer delay, so the fallback fires after 10 seconds.
     */
    public static final int LOCATION_TIMEOUT = 10000;

    private LocationManager locationManager;
    private LocationChangedListener locationChangeListener;
    private Timer timer;
    private String activeProvider;

    @Override
    public void startFetchingLocation(Context context, LocationChangedListener listener) {
        locationChangeListener = listener;

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gpsEnabled) {
            startRequestLocation(LocationManager.GPS_PROVIDER);
        }
        else if (networkEnabled) {
            startRequestLocation(LocationManager.NETWORK_PROVIDER);
        }
        else {
            // Nothing is requested and no timer starts, so the listener hears only this call.
            locationChangeListener.onGpsDisabled();
        }
    }

    /**
     * Initializes automatic retrieval of GPS Location. After x seconds current
     * location is cancelled and last known location is used.
     *
     * @param locationProvider provider to get location from
     */
    private void startRequestLocation(String locationProvider) {
        // Kept so that the timeout reads the last known location from the same provider.
        activeProvider = locationProvider;
        try {

            // The timer starts before the request, so if the request throws SecurityException the
            // timeout still fires. getLastKnownLocation then throws too, and the listener receives
            // null after 10 seconds.
            startTimeout();
            // A minimum time and distance of 0 deliver every update, but the first one ends the
            // lookup.
            locationManager.requestLocationUpdates(locationProvider, 0, 0, this);
        } catch (SecurityException ignored) { }
    }

    private void startTimeout() {
        // Cancels any pending timeout so that only one remains when fetching is restarted.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so the listener below is called off the main
                // thread.
                stopUpdatesAndTimeout();

                try {
                    // Reads the last fix of the provider that updates were requested from; the
                    // result may be null.
                    Location lastLocation = locationManager.getLastKnownLocation(activeProvider);
                    locationChangeListener.onLocationChanged(lastLocation);
                } catch (SecurityException e) {
                    locationChangeListener.onLocationChanged(null);
                }
            }
        }, LOCATION_TIMEOUT);
    }

    @Override
    public void onLocationChanged(Location location) {

        if (locationChangeListener != null)
            locationChangeListener.onLocationChanged(location);

        // Runs after the listener so that one fix produces one callback, with updates and the
        // timeout cleared.
        stopUpdatesAndTimeout();
    }

    private void stopUpdatesAndTimeout() {
        locationManager.removeUpdates(this);
        timer.cancel();
        timer.purge();
        // Cleared so that the next startTimeout creates a fresh Timer.
        timer = null;
    }

    /**
     * Provider changes after the start are not tracked, so disabling GPS mid-lookup falls through
     * to the timeout.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
