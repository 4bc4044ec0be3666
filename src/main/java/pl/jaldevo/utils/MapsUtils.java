package pl.jaldevo.utils;

import com.google.android.gms.maps.model.LatLng;

public class MapsUtils {

    /**
     * Parses "lat,lng"; null when the text is missing or not in that form.
     */
    public static LatLng getGeoPoint(String googleMaps) {
        if (googleMaps == null) {
            return null;
        }
        // Exactly one comma is accepted: "52.23, 21.01" parses; "52.23", "52.23," and "1,2,3" give
        // null.
        String[] parts = googleMaps.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
