/*
 * Reads the currently selected event, asks the favorites repository whether that event is stored,
 * and hands both to the presenter in one response model. The presenter is called once per execute,
 * even when no event is selected.
 */
package pl.jaldevo.eventdetails.uc;

import pl.jaldevo.eventdetails.presenter.SelectedEventDetailsPresenter;
import pl.jaldevo.eventdetails.presenter.response.SelectedEventDetailsResponseModel;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.favorites.repository.FavoritesRepository;

public class GetSelectedEventDetailsUseCaseImpl implements GetSelectedEventDetailsUseCase {

    private SelectedEventRepository selectedEventRepository;
    private FavoritesRepository favoritesRepository;

    public GetSelectedEventDetailsUseCaseImpl(SelectedEventRepository selectedEventRepository, FavoritesRepository favoritesRepository) {
        this.selectedEventRepository = selectedEventRepository;
        this.favoritesRepository = favoritesRepository;
    }

    @Override
    public void execute(SelectedEventDetailsPresenter presenter) {
        EventEntity event = selectedEventRepository.getSelectedEvent();
        // The short-circuit keeps checkFavorite from ever getting null; when there is no event,
        // favorite is false.
        boolean favorite = event != null && favoritesRepository.checkFavorite(event);
        presenter.present(new SelectedEventDetailsResponseModel(event, favorite));
    }
}
