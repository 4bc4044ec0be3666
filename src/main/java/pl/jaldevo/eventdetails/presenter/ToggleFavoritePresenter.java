package pl.jaldevo.eventdetails.presenter;

import pl.jaldevo.eventdetails.presenter.response.ToggleFavoriteResponseModel;
import pl.jaldevo.eventdetails.presenter.viewmodel.ToggleFavoriteViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

/**
 * Presenter reporting whether the selected event is a favorite after a toggle.
 */
public interface ToggleFavoritePresenter extends CleanPresenter<ToggleFavoriteResponseModel, ToggleFavoriteViewModel> {
}
