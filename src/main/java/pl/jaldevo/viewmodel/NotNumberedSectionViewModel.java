/*
 * Section view model for a section that adds nothing beyond the base wrapper.
 */
package pl.jaldevo.viewmodel;

import pl.jaldevo.model.room.SectionInterface;

public class NotNumberedSectionViewModel extends SectionViewModel {

    public NotNumberedSectionViewModel(SectionInterface section) {
        super(section);
    }

}
