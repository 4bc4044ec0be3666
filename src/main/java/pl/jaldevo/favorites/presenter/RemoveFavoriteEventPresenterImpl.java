/*
 * Maps the repository's removal outcome to a view model whose refresh is true only when an item
 * was actually removed.
 */
package pl.jaldevo.favorites.presenter;

import pl.jaldevo.favorites.presenter.response.RemoveFavoriteEventResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.RemoveFavoriteEventViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class RemoveFavoriteEventPresenterImpl extends CleanPresenterTemplate<RemoveFavoriteEventResponseModel, RemoveFavoriteEventViewModel> implements RemoveFavoriteEventPresenter {
    @Override
    public void present(RemoveFavoriteEventResponseModel response) {
        // Replaces the inherited viewModel with a new instance on every call.
        viewModel = new RemoveFavoriteEventViewModel();
        viewModel.refresh = response.removed;
    }
}
