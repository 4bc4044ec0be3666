/*
 * Place label of the seat kind; it adds nothing beyond PlaceViewModel.
 */
package pl.jaldevo.tickets.presenter.viewmodel;

public class PlaceSeatViewModel extends PlaceViewModel {
    public PlaceSeatViewModel(String label) {
        super(label);
    }
}
