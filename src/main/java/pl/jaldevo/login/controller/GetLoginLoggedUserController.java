/*
 * Wires a use case that looks up the logged-in user, its presenter and a view into the shared
 * no-request controller template. All behaviour lives in that base class; this type only fixes the
 * response and view model types.
 */
package pl.jaldevo.login.controller;

import pl.jaldevo.events.presenter.response.LoggedUserResponseModel;
import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.login.presenter.LoginLoggedUserPresenter;
import pl.jaldevo.login.presenter.viewmodel.LoginLoggedUserViewModel;
import pl.jaldevo.login.ui.LoginLoggedUserView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

/**
 * Is there {@link pl.jaldevo.login.entity.LoggedUserEntity} or not.
 */
public class GetLoginLoggedUserController extends CleanControllerNoRequestTemplate<GetLoggedUserUseCase<LoginLoggedUserPresenter>, LoginLoggedUserPresenter, LoggedUserResponseModel, LoginLoggedUserViewModel> {
    public GetLoginLoggedUserController(
            GetLoggedUserUseCase gluuc,
            LoginLoggedUserPresenter presenter,
            LoginLoggedUserView view
    ) {
        // Arguments go straight to the template in the order use case, presenter, view.
        super(gluuc, presenter, view);
    }
}
