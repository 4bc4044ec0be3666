package pl.jaldevo.favorites.uc;

import pl.jaldevo.favorites.presenter.SelectFavoriteEventPresenter;
import pl.jaldevo.favorites.uc.request.SelectFavoriteRequestModel;
import pl.allelin.clean.uc.CleanPresenterUseCase;

/**
 * Use case contract for selecting a favorite by position, reporting through the selection
 * presenter.
 */
public interface SelectFavoriteEventUseCase extends CleanPresenterUseCase<SelectFavoriteRequestModel, SelectFavoriteEventPresenter> {
}
