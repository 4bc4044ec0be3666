/*
 * Removes one favorite by index and reports to the presenter whether the repository removed it.
 * The index must count over the unfiltered stored list, since that is the list the repository
 * removes from.
 */
package pl.jaldevo.favorites.uc;

import pl.jaldevo.favorites.presenter.RemoveFavoriteEventPresenter;
import pl.jaldevo.favorites.presenter.response.RemoveFavoriteEventResponseModel;
import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.favorites.uc.request.RemoveFavoriteEventRequestModel;

/**
 * Removes by position in the stored list; the screen passes each row's stored position.
 */
public class RemoveFavoriteEventUseCaseImpl implements RemoveFavoriteEventUseCase {

    private FavoritesRepository favoritesRepository;

    public RemoveFavoriteEventUseCaseImpl(FavoritesRepository favoritesRepository) {
        this.favoritesRepository = favoritesRepository;
    }

    @Override
    public void execute(RemoveFavoriteEventRequestModel request, RemoveFavoriteEventPresenter presenter) {
        // An out-of-range position leaves storage untouched and comes back as removed=false, which
        // the presenter turns into refresh=false.
        boolean removed = favoritesRepository.removeFavorite(request.position);
        presenter.present(new RemoveFavoriteEventResponseModel(removed));
    }
}
