/*
 * Generic presenter taking a LoggedUserResponseModel, with the view model type left to each
 * screen.
 */
package pl.jaldevo.events.presenter;

import pl.jaldevo.events.presenter.response.LoggedUserResponseModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface LoggedUserPresenter<Vm> extends CleanPresenter<LoggedUserResponseModel, Vm> {
}
