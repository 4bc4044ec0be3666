package pl.jaldevo.model;

import java.io.Serializable;

/**
 * One seat row of a ticket: place, section, ticket count and price variant. An empty place
 * description means a not numbered place.
 */
public class PlaceDescription implements Serializable {
    /**
     * A fixed serial version, so stored or passed instances stay readable after compatible
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private final String placeDescription;
    private final String sectionName;
    /**
     * The number of tickets for this row.
     */
    private final int count;
    private final String priceVariant;

    public PlaceDescription(String placeDescription, String sectionName, int count, String priceVariant) {
        this.placeDescription = placeDescription;
        this.sectionName = sectionName;
        this.count = count;
        this.priceVariant = priceVariant;
    }

    public String getPlaceDescription() {
        return placeDescription;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getCount() {
        return count;
    }

    public String getPriceVariant() {
        return priceVariant;
    }

    public boolean isEmpty() {
        // Both a null and a zero-length description count as empty, meaning a not numbered place.
        return placeDescription == null || placeDescription.isEmpty();
    }
}
