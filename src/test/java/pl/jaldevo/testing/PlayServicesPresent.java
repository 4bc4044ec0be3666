package pl.jaldevo.testing;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device with Google Play services: Robolectric's device has neither the Play Store nor Play
 * services installed. Use with {@code @Config(shadows = PlayServicesPresent.class)}.
 */
@Implements(GooglePlayServicesUtil.class)
public class PlayServicesPresent {

    /**
     * Replaces the static check so every call reports Play services present, whatever the context.
     */
    @Implementation
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
