/*
 * Loads the full stored favorites and hands them unfiltered to the presenter, which filters them
 * and builds the rows. Nothing is returned, because results flow only through present.
 */
package pl.jaldevo.favorites.uc;

import java.util.List;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.favorites.presenter.FavoritesPresenter;
import pl.jaldevo.favorites.presenter.response.FavoritesResponseModel;
import pl.jaldevo.favorites.repository.FavoritesRepository;

public class GetFavoritesUseCaseImpl implements GetFavoritesUseCase {
    private FavoritesRepository favoritesRepository;

    public GetFavoritesUseCaseImpl(FavoritesRepository favoritesRepository) {
        this.favoritesRepository = favoritesRepository;
    }

    @Override
    public void execute(FavoritesPresenter presenter) {
        List<EventEntity> favorites = favoritesRepository.getFavorites();
        presenter.present(new FavoritesResponseModel(favorites));
    }
}
