/*
 * Base for place labels; the subclasses only mark whether a label names a seat or a section.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

public abstract class PlaceViewModel {
    public String label;

    public PlaceViewModel(String label) {
        this.label = label;
    }
}
