/*
 * Presenter contract that turns a SessionTimeoutResponseModel into a SessionTimeoutViewModel.
 */
package pl.jaldevo.payment.presenter;

import pl.jaldevo.payment.presenter.response.SessionTimeoutResponseModel;
import pl.jaldevo.payment.presenter.viewmodel.SessionTimeoutViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface GetSessionTimeoutPresenter extends CleanPresenter<SessionTimeoutResponseModel, SessionTimeoutViewModel> {
}
