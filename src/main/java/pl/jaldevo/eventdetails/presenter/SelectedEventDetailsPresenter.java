package pl.jaldevo.eventdetails.presenter;

import pl.jaldevo.eventdetails.presenter.response.SelectedEventDetailsResponseModel;
import pl.jaldevo.viewmodel.EventDetailsViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

/**
 * Presenter turning the selected event and its favorite state into the details screen model.
 */
public interface SelectedEventDetailsPresenter extends CleanPresenter<SelectedEventDetailsResponseModel, EventDetailsViewModel> {
}
