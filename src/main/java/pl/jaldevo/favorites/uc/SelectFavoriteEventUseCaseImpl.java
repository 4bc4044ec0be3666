/*
 * Looks up a favorite by position in the stored list and, if one exists there, records it as the
 * selected event in SelectedEventRepository. The presenter then learns whether to open it. A
 * position past the end changes nothing and reports false.
 */
package pl.jaldevo.favorites.uc;

import java.util.List;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.favorites.presenter.SelectFavoriteEventPresenter;
import pl.jaldevo.favorites.presenter.response.SelectFavoriteEventResponseModel;
import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.favorites.uc.request.SelectFavoriteRequestModel;

public class SelectFavoriteEventUseCaseImpl implements SelectFavoriteEventUseCase {

    private FavoritesRepository favoritesRepository;
    private SelectedEventRepository selectedEventRepository;

    public SelectFavoriteEventUseCaseImpl(FavoritesRepository favoritesRepository, SelectedEventRepository selectedEventRepository) {
        this.favoritesRepository = favoritesRepository;
        this.selectedEventRepository = selectedEventRepository;
    }

    @Override
    public void execute(SelectFavoriteRequestModel request, SelectFavoriteEventPresenter presenter) {
        // Reads the unfiltered stored list, which the screen's stored positions index.
        List<EventEntity> favorites = favoritesRepository.getFavorites();
        // Stays false for a position at or beyond the list size; then no selected event is
        // written.
        boolean selected = false;
        if (request.position < favorites.size()){
            EventEntity favoriteEvent = favorites.get(request.position);
            // The event is stored before present runs, so by the time the view model says to open
            // it, the selection is already in place.
            selectedEventRepository.setSelectedEvent(favoriteEvent);
            selected = true;
        }
        presenter.present(new SelectFavoriteEventResponseModel(selected));
    }
}
