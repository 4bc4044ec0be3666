/*
 * Binds the logged-user presenter to the events screen's view model.
 */
package pl.jaldevo.events.presenter;

import pl.jaldevo.events.presenter.viewmodel.EventsLoggedUserViewModel;

public interface EventsLoggedUserPresenter extends LoggedUserPresenter<EventsLoggedUserViewModel> {
}
