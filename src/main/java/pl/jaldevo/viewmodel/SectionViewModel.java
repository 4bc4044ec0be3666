/*
 * Base wrapper holding one section. toString delegates to the section, so anything that prints the
 * view model shows the section's own text.
 */
package pl.jaldevo.viewmodel;

import pl.jaldevo.model.room.SectionInterface;

public abstract class SectionViewModel {

    private SectionInterface section;

    public SectionViewModel(SectionInterface section) {
        this.section = section;
    }

    public SectionInterface getSection() {
        return section;
    }

    @Override
    public String toString() {
        return section.toString();
    }

}
