/*
 * Immutable pair of a section id and its label, both strings read through getters; neither value
 * is checked for null.
 */
package pl.jaldevo.model;

public class SectionInfo {
    private final String sectionId;
    private final String sectionLabel;

    public SectionInfo(String sectionId, String sectionLabel) {
        this.sectionId = sectionId;
        this.sectionLabel = sectionLabel;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }
}
