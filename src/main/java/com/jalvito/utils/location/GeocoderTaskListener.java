/*
 * Callback for a geocoding lookup: it gets either the found addresses or the exception that
 * stopped the lookup.
 */
package com.jalvito.utils.location;

import android.location.Address;

import java.util.List;

public interface GeocoderTaskListener {

    void onAddressesLoaded(List<Address> addresses);

    void onAddressesLoadError(Exception exception);
}
