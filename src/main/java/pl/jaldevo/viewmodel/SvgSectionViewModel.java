/*
 * Section view model for an SVG-backed section that exposes its SVG and a list of section ids.
 */
package pl.jaldevo.viewmodel;

import java.util.List;

import pl.jaldevo.model.room.SvgSection;

public class SvgSectionViewModel extends SectionViewModel {

    /**
     * Kept typed as SvgSection alongside the base field so that getSvg can call it without a cast.
     */
    private SvgSection section;
    private List<String> sectionIds;

    public SvgSectionViewModel(SvgSection section, List<String> sectionIds) {
        super(section);
        this.section = section;
        this.sectionIds = sectionIds;
    }

    public String getSvg() {
        return section.getSvg();
    }

    public List<String> getSectionIds() {
        return sectionIds;
    }

}
