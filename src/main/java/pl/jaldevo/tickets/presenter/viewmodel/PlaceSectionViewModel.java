/*
 * Place label of the section kind; it adds nothing beyond PlaceViewModel.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

public class PlaceSectionViewModel extends PlaceViewModel {
    public PlaceSectionViewModel(String label) {
        super(label);
    }
}
