/*
 * Toggles the selected event in the favorites repository and passes the resulting state to the
 * presenter. The selected event is read when execute runs, so it follows the latest selection.
 */
package pl.jaldevo.eventdetails.uc;

import pl.jaldevo.eventdetails.presenter.ToggleFavoritePresenter;
import pl.jaldevo.eventdetails.presenter.response.ToggleFavoriteResponseModel;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.favorites.repository.FavoritesRepository;

public class ToggleFavoriteUseCaseImpl implements ToggleFavoriteUseCase {

    private FavoritesRepository favoritesRepository;
    private SelectedEventRepository selectedEventRepository;

    public ToggleFavoriteUseCaseImpl(FavoritesRepository favoritesRepository, SelectedEventRepository selectedEventRepository) {
        this.favoritesRepository = favoritesRepository;
        this.selectedEventRepository = selectedEventRepository;
    }

    @Override
    public void execute(ToggleFavoritePresenter presenter) {
        // toggleEvent gives whether the event is a favorite after the change, and that value goes
        // to the presenter as it is.
        boolean favorite = favoritesRepository.toggleEvent(selectedEventRepository.getSelectedEvent());
        presenter.present(new ToggleFavoriteResponseModel(favorite));
    }
}
