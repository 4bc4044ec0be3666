/*
 * Pairs the use case that reads the selected event's details with its presenter and view by
 * handing all three to the library's controller template. The template is typed with
 * SelectedEventDetailsResponseModel and EventDetailsViewModel, and this class adds no behaviour of
 * its own.
 */
package pl.jaldevo.eventdetails.controller;

import pl.jaldevo.eventdetails.presenter.SelectedEventDetailsPresenter;
import pl.jaldevo.eventdetails.presenter.response.SelectedEventDetailsResponseModel;
import pl.jaldevo.eventdetails.uc.GetSelectedEventDetailsUseCase;
import pl.jaldevo.eventdetails.ui.SelectedEventDetailsView;
import pl.jaldevo.viewmodel.EventDetailsViewModel;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetSelectedEventDetailsController extends CleanControllerNoRequestTemplate<GetSelectedEventDetailsUseCase, SelectedEventDetailsPresenter, SelectedEventDetailsResponseModel, EventDetailsViewModel> {
    /**
     * EventDetailsModule passes its EventDetailsView here, so that type must be a subtype of
     * SelectedEventDetailsView or the module will not compile.
     */
    public GetSelectedEventDetailsController(GetSelectedEventDetailsUseCase useCase, SelectedEventDetailsPresenter presenter, SelectedEventDetailsView view) {
        super(useCase, presenter, view);
    }
}
