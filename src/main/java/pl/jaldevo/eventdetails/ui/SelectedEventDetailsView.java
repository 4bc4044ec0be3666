/*
 * A view that takes the event details model, which can also be a request to close.
 */
package pl.jaldevo.eventdetails.ui;

import pl.jaldevo.viewmodel.EventDetailsViewModel;
import pl.allelin.clean.ui.CleanView;

public interface SelectedEventDetailsView extends CleanView {
    void show(EventDetailsViewModel viewModel);
}
