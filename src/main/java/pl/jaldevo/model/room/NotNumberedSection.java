/*
 * Holds one section without seat numbers: its id, its label, and an ordered list of price variants
 * that the caller fills through addPriceVariant. hasFreeSeats scans the variants and stops at the
 * first one with places left. toString returns the label, so the section can be used directly
 * where a title string is needed.
 */
package pl.jaldevo.model.room;

import java.util.ArrayList;
import java.util.List;

/**
 * A non-numbered area and its price variants, in the order the server listed them.
 */
public class NotNumberedSection implements SectionInterface {

    private final String sectionId;
    private final String sectionLabel;
    /**
     * Starts empty, and getPriceVariants returns this same list rather than a copy, so the
     * caller's changes show here.
     */
    private final List<NotNumberedPriceVariant> priceVariants = new ArrayList<>();

    public NotNumberedSection(String sectionId, String sectionLabel) {
        this.sectionId = sectionId;
        this.sectionLabel = sectionLabel;
    }

    public void addPriceVariant(NotNumberedPriceVariant priceVariant) {
        priceVariants.add(priceVariant);
    }

    /**
     * True when any variant still has free places.
     */
    public boolean hasFreeSeats() {
        for (NotNumberedPriceVariant priceVariant : priceVariants) {
            if (priceVariant.getFreePlaces() > 0) {
                return true;
            }
        }
        // A section with no variants, or with every variant at 0 free places, gives false.
        return false;
    }

    public List<NotNumberedPriceVariant> getPriceVariants() {
        return priceVariants;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    @Override
    public String toString() {
        return sectionLabel;
    }
}
