package pl.jaldevo.eventdetails.uc;

import pl.jaldevo.eventdetails.presenter.ToggleFavoritePresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

/**
 * Adds the selected event to favorites, or removes it when it is already there.
 */
public interface ToggleFavoriteUseCase extends CleanNoRequestPresenterUseCase<ToggleFavoritePresenter> {
}
