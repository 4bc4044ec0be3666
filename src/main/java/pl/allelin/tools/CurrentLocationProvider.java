/*
 * Contract for a one-shot location lookup that reports either a location or that no provider can
 * be used.
 */
package pl.allelin.tools;

import android.content.Context;
import android.location.Location;

/**
 * Class responsible for returning user's current location
 *
 */
public interface CurrentLocationProvider {

    interface LocationChangedListener {
        void onLocationChanged(Location location);
        void onGpsDisabled();
    }

    void startFetchingLocation(Context context, LocationChangedListener listener);
}
