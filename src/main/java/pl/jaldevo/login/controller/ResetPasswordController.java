/*
 * Binds the password-reset use case, presenter and view to the event-bus controller template, so
 * the base class runs the request and response flow for a ResetPasswordRequestModel.
 */
package pl.jaldevo.login.controller;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.presenter.ResetPasswordPresenter;
import pl.jaldevo.login.presenter.response.ResetPasswordResponseModel;
import pl.jaldevo.login.presenter.viewmodel.ResetPasswordViewModel;
import pl.jaldevo.login.uc.ResetPasswordUseCase;
import pl.jaldevo.login.uc.request.ResetPasswordRequestModel;
import pl.jaldevo.login.ui.ResetPasswordView;
import pl.allelin.clean.controller.CleanControllerEventBusTemplate;

public class ResetPasswordController extends CleanControllerEventBusTemplate<ResetPasswordUseCase, ResetPasswordPresenter, ResetPasswordRequestModel, ResetPasswordResponseModel, ResetPasswordViewModel> {
    public ResetPasswordController(
            EventBus bus,
            ResetPasswordUseCase rpuc,
            ResetPasswordPresenter presenter,
            ResetPasswordView view
    ) {
        // The fifth argument spells the simple name of the response type parameter.
        // SignUpController follows the same pattern with its own response type.
        super(bus, rpuc, presenter, view, "ResetPasswordResponseModel");
    }
}
