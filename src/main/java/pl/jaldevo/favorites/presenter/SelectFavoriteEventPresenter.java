/*
 * Presenter contract for selecting a favorite, binding CleanPresenter to the selection response
 * and its open flag.
 */
package pl.jaldevo.favorites.presenter;

import pl.jaldevo.favorites.presenter.response.SelectFavoriteEventResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.SelectFavoriteViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface SelectFavoriteEventPresenter extends CleanPresenter<SelectFavoriteEventResponseModel, SelectFavoriteViewModel> {
}
