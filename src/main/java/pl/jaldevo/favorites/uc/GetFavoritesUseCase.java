/*
 * Use case contract for loading favorites; it takes a presenter but no request.
 */
package pl.jaldevo.favorites.uc;

import pl.jaldevo.favorites.presenter.FavoritesPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface GetFavoritesUseCase extends CleanNoRequestPresenterUseCase<FavoritesPresenter> {
}
