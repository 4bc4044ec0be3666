/*
 * Groups certificate pins by host. create builds the map from an array, keeping hosts in
 * first-seen order and each host's fingerprints in array order; getHosts and getPins read the map
 * back.
 */
package pl.welrilin.p24lib.pinning;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PinStore {

    // host -> fingerprints accepted for it
    private final Map<String, List<String>> pins = new LinkedHashMap<>();

    public static PinStore create(CertificatePin[] certificatePins) {
        PinStore store = new PinStore();
        for (CertificatePin pin : certificatePins) {
            List<String> hostPins = store.pins.get(pin.host);
            if (hostPins == null) {
                hostPins = new ArrayList<>();
                store.pins.put(pin.host, hostPins);
            }
            // A fingerprint repeated for the same host is added again, not merged.
            hostPins.add(pin.fingerprint);
        }
        return store;
    }

    public Set<String> getHosts() {
        // Returns the map's key set view, not a copy.
        return pins.keySet();
    }

    public Iterable<String> getPins(String host) {
        List<String> hostPins = pins.get(host);
        // An unknown host gives an empty list instead of null, so callers can iterate over the
        // result directly.
        return hostPins != null ? hostPins : new ArrayList<String>();
    }
}
