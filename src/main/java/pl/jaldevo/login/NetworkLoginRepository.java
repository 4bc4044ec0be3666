/*
 * Performs login, sign-up and password reset through the web service and turns each reply into an
 * event on the bus. This object is the listener for all three calls. onSuccess tells replies apart
 * by response type, and onError by the type of the parameters that were sent. The login of the
 * latest sign-in or sign-up is kept in a field and stamped onto the LoggedUser reply.
 */
package pl.jaldevo.login;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.events.ResetPasswordEvent;
import pl.jaldevo.login.events.UserSignedInEvent;
import pl.jaldevo.login.presenter.response.ResetPasswordResponseModel;
import pl.jaldevo.login.presenter.response.SignInResponseModel;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.networking.exception.InvalidCredentialsException;
import pl.jaldevo.networking.login.LoggedUser;
import pl.jaldevo.networking.login.LoginParams;
import pl.jaldevo.networking.login.SignUpParams;
import pl.jaldevo.networking.resetpassword.ResetPasswordParams;
import pl.jaldevo.vo.EmailValueObject;

public class NetworkLoginRepository implements LoginRepository, NetworkTaskListener {

    private WebService webService;
    private EventBus eventBus;

  /**
   * Login of the most recent checkLogin or signUp call; resetPassword leaves it unchanged.
   */
  private String callingLogin;

    public NetworkLoginRepository(EventBus eventBus, WebService webService) {
        this.eventBus = eventBus;
        this.webService = webService;
    }

    @Override
    public void checkLogin(String login, String password) {
      // Stored before the request so the success callback can attach it to the returned user.
      this.callingLogin = login;
      webService.login(login, password, this);
    }

    @Override
    public void signUp(String login, String password, String regulationsId) {
      this.callingLogin = login;
      webService.signUp(new SignUpParams(login, password, regulationsId), this);
    }

    @Override
    public void resetPassword(EmailValueObject email) {
      webService.resetPassword(new ResetPasswordParams(email.getValue()), this);
    }

  @Override
  public void onSuccess(Object serviceResponse) {
    // A LoggedUser reply belongs to sign-in or sign-up and a String reply to password reset; any
    // other type posts nothing.
    if (serviceResponse instanceof LoggedUser) {
      LoggedUser loggedUser = (LoggedUser) serviceResponse;
      loggedUser.login = callingLogin;
      UserSignedInEvent successResponse = new UserSignedInEvent(new SignInResponseModel(loggedUser));
      eventBus.post(successResponse);
    } else if(serviceResponse instanceof String){
      ResetPasswordEvent resetPasswordEvent = new ResetPasswordEvent(ResetPasswordResponseModel.createResponse((String) serviceResponse));
      eventBus.post(resetPasswordEvent);
    }
  }

  @Override
  public void onError(WebServiceParams params, Exception e) {
    final String message = e.getMessage();
    if (params instanceof LoginParams) {
      processSignInError(e);
    } else if (params instanceof SignUpParams) {
      // Sign-up failures post only the message, without the invalid-credentials distinction that
      // sign-in errors get.
      UserSignedInEvent response = new UserSignedInEvent(new SignInResponseModel(message));
      eventBus.post(response);
    } else if(params instanceof ResetPasswordParams){
      // The email is read back from the sent parameters so the failure event names the address the
      // reset was for.
      String email = ((ResetPasswordParams) params).email;
      ResetPasswordEvent resetPasswordEvent = new ResetPasswordEvent(new ResetPasswordResponseModel(message,email));
      eventBus.post(resetPasswordEvent);
    }
  }

  private void processSignInError(Exception e) {
    SignInResponseModel signInResponseModel;
    // Invalid credentials get their own response model, so they can be handled apart from any
    // other failure.
    if (e instanceof InvalidCredentialsException) {
      signInResponseModel = SignInResponseModel.createInvalidCredentials(e.getMessage());
    } else {
      signInResponseModel = new SignInResponseModel(e.getMessage());
    }
    final UserSignedInEvent response = new UserSignedInEvent(signInResponseModel);
    eventBus.post(response);
  }

}
