/*
 * Presenter contract for the removal result, binding CleanPresenter to the removal response and
 * the view model carrying the refresh flag.
 */
package pl.jaldevo.favorites.presenter;

import pl.jaldevo.favorites.presenter.response.RemoveFavoriteEventResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.RemoveFavoriteEventViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface RemoveFavoriteEventPresenter extends CleanPresenter<RemoveFavoriteEventResponseModel, RemoveFavoriteEventViewModel> {
}
