/*
 * Requests location updates from GPS, or else from the network provider, and hands the first fix
 * to a LocationExecutorListener; if none arrives before the timeout, it hands over the last known
 * fix instead. getLocation stores the manager, provider and listener that onTimeout and
 * onLocationChanged later read, so it must run before either can fire. Both ending paths remove
 * the update request, and a fix also cancels the pending timeout. The updates and the timeout both
 * run on the main looper.
 */
package com.jalvito.utils.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks for one location fix; after the timeout it gives the last known location (may be null).
 */
public class LocationExecutor implements LocationListener {

    /**
     * Delay in milliseconds before falling back to the last known location, as passed to
     * postDelayed.
     */
    private final int timeout;
    /**
     * Main-thread handler that holds only the timeout, so clearing its whole queue cancels just
     * that.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private LocationExecutorListener listener;
    private String provider;

    public LocationExecutor(int timeout) {
        this.timeout = timeout;
    }

    /**
     * False when no location provider is enabled; nothing is requested then.
     */
    public boolean getLocation(Context context, LocationExecutorListener listener) {
        this.listener = listener;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is preferred when both providers are enabled.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            return false;
        }
        try {
            // Zero minimum time and distance ask for updates as soon as possible; the first one
            // ends the request.
            locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Without location permission, nothing is requested and no timeout is posted.
            return false;
        }
        handler.postDelayed(this::onTimeout, timeout);
        listener.onLocationRequested();
        return true;
    }

    private void onTimeout() {
        locationManager.removeUpdates(this);
        Location last = null;
        try {
            last = locationManager.getLastKnownLocation(provider);
        } catch (SecurityException ignored) {
        }
        // May pass null when the provider has no last fix or permission was refused.
        listener.onLocationReceived(last);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Drops the pending timeout so the listener is not called a second time with the last
        // known location.
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(this);
        listener.onLocationReceived(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
