/*
 * Holds a section's SVG markup and label, with toString returning the label.
 */
package pl.jaldevo.model.room;

public class SvgSection implements SectionInterface {

    private String svg;
    private String label;

    public SvgSection(String svg, String label) {
        this.svg = svg;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }

    public String getSvg() {
        return svg;
    }
}
