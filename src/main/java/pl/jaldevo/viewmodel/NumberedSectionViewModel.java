/*
 * Section view model that can also carry a list of prices and a new-room flag.
 */
package pl.jaldevo.viewmodel;

import java.util.List;

import pl.jaldevo.model.room.Price;
import pl.jaldevo.model.room.Section;
import pl.jaldevo.model.room.SectionInterface;

public class NumberedSectionViewModel extends SectionViewModel {

    private List<Price> prices;
    private boolean newRoom;

    public NumberedSectionViewModel(SectionInterface section) {
        super(section);
    }

    /**
     * Delegates to the one-argument constructor. Built with that constructor alone, prices stay
     * null and newRoom stays false.
     */
    public NumberedSectionViewModel(Section section, List<Price> prices, boolean newRoom) {
        this(section);
        this.prices = prices;
        this.newRoom = newRoom;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public boolean isNewRoom() {
        return newRoom;
    }

}
