/*
 * Use case contract for removing a favorite by position, reporting through the removal presenter.
 */
package pl.jaldevo.favorites.uc;

import pl.jaldevo.favorites.presenter.RemoveFavoriteEventPresenter;
import pl.jaldevo.favorites.uc.request.RemoveFavoriteEventRequestModel;
import pl.allelin.clean.uc.CleanPresenterUseCase;

public interface RemoveFavoriteEventUseCase extends CleanPresenterUseCase<RemoveFavoriteEventRequestModel,RemoveFavoriteEventPresenter> {
}
