/*
 * Maps the selection outcome to a view model whose openSelectedEvent is true only when the use
 * case stored a selected event.
 */
package pl.jaldevo.favorites.presenter;

import pl.jaldevo.favorites.presenter.response.SelectFavoriteEventResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.SelectFavoriteViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class SelectFavoriteEventPresenterImpl extends CleanPresenterTemplate<SelectFavoriteEventResponseModel,SelectFavoriteViewModel> implements SelectFavoriteEventPresenter {

    @Override
    public void present(SelectFavoriteEventResponseModel response) {
        // Each present call replaces the inherited viewModel with a fresh instance.
        viewModel = new SelectFavoriteViewModel();
        viewModel.openSelectedEvent = response.wasSelected;
    }
}
