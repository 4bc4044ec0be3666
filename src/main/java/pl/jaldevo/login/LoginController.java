/*
 * Wires the sign-in use case, presenter and login view into the event-bus controller template,
 * which carries the whole flow. The only addition here is a fixed name string passed to the
 * template alongside these collaborators.
 */
package pl.jaldevo.login;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.presenter.SignInPresenter;
import pl.jaldevo.login.presenter.response.SignInResponseModel;
import pl.jaldevo.login.presenter.viewmodel.SignInViewModel;
import pl.jaldevo.login.uc.SignInUseCase;
import pl.jaldevo.login.uc.request.SignInRequest;
import pl.jaldevo.login.ui.LoginView;
import pl.allelin.clean.controller.CleanControllerEventBusTemplate;

public class LoginController extends CleanControllerEventBusTemplate<SignInUseCase, SignInPresenter, SignInRequest, SignInResponseModel, SignInViewModel> {

  public LoginController(EventBus eventBus, SignInUseCase signInUseCase, SignInPresenter signInPresenter, LoginView loginView) {
    super(eventBus, signInUseCase, signInPresenter, loginView, "SignInResponseModel");
  }
}
