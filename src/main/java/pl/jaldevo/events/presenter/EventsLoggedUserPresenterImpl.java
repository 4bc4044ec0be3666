/*
 * Turns the logged user's state into what the events screen shows: tickets are visible only when
 * logged in, and the email is the login then, otherwise an empty string.
 */
package pl.jaldevo.events.presenter;

import pl.jaldevo.events.presenter.response.LoggedUserResponseModel;
import pl.jaldevo.events.presenter.viewmodel.EventsLoggedUserViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class EventsLoggedUserPresenterImpl extends CleanPresenterTemplate<LoggedUserResponseModel, EventsLoggedUserViewModel> implements EventsLoggedUserPresenter {

    @Override
    public void present(LoggedUserResponseModel responseModel) {

        // A fresh view model is built on every call, so no value from an earlier user remains.
        viewModel = new EventsLoggedUserViewModel();
        viewModel.showTickets = responseModel.loggedUser.isLogged();
        viewModel.email = responseModel.loggedUser.isLogged() ? responseModel.loggedUser.login : "";
    }
}
