/*
 * Connects the sign-up use case to the event-bus controller template. It reuses the sign-in
 * presenter, response model, view model and LoginView, so a sign-up result goes down the same
 * presenting path as a sign-in.
 */
package pl.jaldevo.login.controller;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.presenter.SignInPresenter;
import pl.jaldevo.login.presenter.response.SignInResponseModel;
import pl.jaldevo.login.presenter.viewmodel.SignInViewModel;
import pl.jaldevo.login.uc.SignUpUseCase;
import pl.jaldevo.login.uc.request.SignUpRequestModel;
import pl.jaldevo.login.ui.LoginView;
import pl.allelin.clean.controller.CleanControllerEventBusTemplate;

public class SignUpController extends CleanControllerEventBusTemplate<SignUpUseCase, SignInPresenter, SignUpRequestModel, SignInResponseModel, SignInViewModel> {
    public SignUpController(
            EventBus bus,
            SignUpUseCase suuc,
            SignInPresenter presenter,
            LoginView view
    ) {
        // The name passed is SignInResponseModel, matching the reused response type rather than a
        // sign-up one.
        super(bus, suuc, presenter, view, "SignInResponseModel");
    }
}
