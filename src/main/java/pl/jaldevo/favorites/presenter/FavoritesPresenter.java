/*
 * Presenter contract for the favorites list, binding CleanPresenter to the favorites response and
 * list view model.
 */
package pl.jaldevo.favorites.presenter;

import pl.jaldevo.favorites.presenter.response.FavoritesResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.FavoritesViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface FavoritesPresenter extends CleanPresenter<FavoritesResponseModel,FavoritesViewModel> {
}
