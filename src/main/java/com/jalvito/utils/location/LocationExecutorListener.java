/*
 * Callbacks from a location request: the request has started, a fix or last known location has
 * arrived, or there is no provider.
 */
package com.jalvito.utils.location;

import android.location.Location;

public interface LocationExecutorListener {

    void onLocationReceived(Location location);

    void onNoLocationProvider();

    void onLocationRequested();
}
