/*
 * Wires the logged-user use case, its presenter and the events view into the shared controller
 * template, which takes no request. The class adds no code of its own, so all of its behaviour
 * comes from that base class.
 */
package pl.jaldevo.events.controller;

import pl.jaldevo.events.presenter.EventsLoggedUserPresenter;
import pl.jaldevo.events.presenter.response.LoggedUserResponseModel;
import pl.jaldevo.events.presenter.viewmodel.EventsLoggedUserViewModel;
import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.events.ui.EventsLoggedUserView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetEventsLoggedUserController extends CleanControllerNoRequestTemplate<GetLoggedUserUseCase<EventsLoggedUserPresenter>, EventsLoggedUserPresenter, LoggedUserResponseModel, EventsLoggedUserViewModel> {

    public GetEventsLoggedUserController(GetLoggedUserUseCase useCase, EventsLoggedUserPresenter presenter, EventsLoggedUserView view) {
        super(useCase, presenter, view);
    }
}
