package pl.jaldevo.eventdetails.uc;

import pl.jaldevo.eventdetails.presenter.SelectedEventDetailsPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

/**
 * Reads the selected event and its favorite state and passes them to the presenter.
 */
public interface GetSelectedEventDetailsUseCase extends CleanNoRequestPresenterUseCase<SelectedEventDetailsPresenter> {
}
