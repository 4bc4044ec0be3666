/*
 * Collects one ticket's places in insertion order and keeps them serializable. It can return them
 * as a flat list or grouped by section name.
 */
package pl.jaldevo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The places of one ticket, in the order added.
 */
public class PlaceDescriptions implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<PlaceDescription> places = new ArrayList<>();

    public void addPlace(PlaceDescription place) {
        places.add(place);
    }

    public int count() {
        return places.size();
    }

    public List<PlaceDescription> getAllPlaces() {
        // Returns the internal list itself, so changes made by the caller alter this object.
        return places;
    }

    /**
     * Places grouped by section name.
     */
    public Map<String, List<PlaceDescription>> getPlaceDescriptionsMap() {
        // LinkedHashMap keeps sections in order of first appearance; places A1 in S1, B2 in S2,
        // then A3 in S1 give S1: [A1, A3], S2: [B2].
        Map<String, List<PlaceDescription>> map = new LinkedHashMap<>();
        for (PlaceDescription place : places) {
            List<PlaceDescription> list = map.get(place.getSectionName());
            if (list == null) {
                list = new ArrayList<>();
                map.put(place.getSectionName(), list);
            }
            list.add(place);
        }
        return map;
    }
}
