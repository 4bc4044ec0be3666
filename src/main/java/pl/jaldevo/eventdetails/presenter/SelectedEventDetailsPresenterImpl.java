/*
 * Builds the EventDetailsViewModel for the details screen from the selected event, its favorite
 * flag and a new address formatter. It stores the model in the inherited viewModel field, where
 * the view later reads it.
 */
package pl.jaldevo.eventdetails.presenter;

import android.content.Context;

import pl.jaldevo.eventdetails.presenter.response.SelectedEventDetailsResponseModel;
import pl.jaldevo.viewmodel.EventDetailsViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

/**
 * With no selected event the model only asks the screen to close.
 */
public class SelectedEventDetailsPresenterImpl extends CleanPresenterTemplate<SelectedEventDetailsResponseModel, EventDetailsViewModel> implements SelectedEventDetailsPresenter {

    private Context context;

    public SelectedEventDetailsPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void present(SelectedEventDetailsResponseModel response) {
        if (response.event == null) {
            viewModel = new EventDetailsViewModel();
        } else {
            viewModel = new EventDetailsViewModel(context, response.event, new EventAddressFormatter(context));
            // The favorite flag is set apart from the event data and is read by the view when it
            // sets the checkbox.
            viewModel.setFavorite(response.favorite);
        }
    }
}
