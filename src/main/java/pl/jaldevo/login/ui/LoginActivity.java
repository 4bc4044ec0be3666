/*
 * Android screen where a user signs in, signs up or resets a password, switching between the
 * sign-in and sign-up forms inside one layout. onCreate binds the views, sets up the toolbar in
 * the sign-up state and injects dependencies. It then reads the intent extras and, unless told not
 * to, starts a check for an already logged-in user. Each action shows the shared progress overlay
 * with one matching message, takes a controller from loginComponent, registers it and hands it a
 * request built from the form fields. Results come back through the three show methods of
 * LoginView, which set field errors, open dialogs, hide the overlay or navigate back with a
 * success result.
 */
package pl.jaldevo.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.login.LoginController;
import pl.jaldevo.login.controller.GetLoginLoggedUserController;
import pl.jaldevo.login.controller.ResetPasswordController;
import pl.jaldevo.login.controller.SignUpController;
import pl.jaldevo.login.di.LoginComponent;
import pl.jaldevo.login.flowcontroller.LoginFlowController;
import pl.jaldevo.login.presenter.viewmodel.LoginLoggedUserViewModel;
import pl.jaldevo.login.presenter.viewmodel.ResetPasswordViewModel;
import pl.jaldevo.login.presenter.viewmodel.SignInViewModel;
import pl.jaldevo.login.uc.request.ResetPasswordRequestModel;
import pl.jaldevo.login.uc.request.SignInRequest;
import pl.jaldevo.login.uc.request.SignUpRequestModel;
import pl.allelin.clean.ui.CleanControllerActivity;
import pl.allelin.utils.TextUtils;

public class LoginActivity extends CleanControllerActivity implements LoginView {

  @BindView(R.id.titleSignIn) TextView titleSignIn;
  @BindView(R.id.titleSignUp) TextView titleSignUp;

  @BindView(R.id.email) EditText email;
  @BindView(R.id.password) EditText password;
  @BindView(R.id.repeated_password) EditText repetedPassword;
  @BindView(R.id.phone) EditText phone;
  @BindView(R.id.termsPanel) View termsPanel;
  @BindView(R.id.checkbox) CheckBox checkBox;
  @BindView(R.id.terms) TextView terms;
  @BindView(R.id.login) Button login;
  @BindView(R.id.signup) Button signup;

  @BindView(R.id.show_login) View showLogin;
  @BindView(R.id.reset_password) View resetPassword;
  @BindView(R.id.show_signup) View showSignup;

  @BindView(R.id.signup_panel) ExpandableRelativeLayout signupPanel;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.login_progress) View loginProgressMessage;
  @BindView(R.id.sign_up_progress) View signingUpProgressMessage;
  @BindView(R.id.reset_password_progress) View resetPasswordProgressMessage;
  @BindView(R.id.progress_bar) View progressBar;

  /**
   * Injected in setupInjection; used to open the terms, to close the screen and to navigate back
   * with a result.
   */
  @Inject LoginFlowController flowController;

  /**
   * Supplies a fresh controller for each action; it must be set before any of them is requested.
   */
  private LoginComponent loginComponent;
  /**
   * Read from the LOGIN_FOR_BUY extra; selects the payment variants of the form titles and
   * action-bar titles.
   */
  private boolean forBuy;

  public enum State {
    SignIn,
    SignUp,
  }

  /**
   * Intent extra keys: the first switches to the payment wording, the second skips the logged-in
   * check.
   */
  public static final String LOGIN_FOR_BUY = "login_for_buy";
  public static final String NO_CHECK_LOGIN = "no_check_login";

  public static Intent getCallingIntent(Context context, boolean loginForBuy) {
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtra(LOGIN_FOR_BUY, loginForBuy);
    return intent;
  }

  /**
   * Sets no LOGIN_FOR_BUY extra, so forBuy reads as false, and skips checkLogin in onCreate.
   */
  public static Intent reloginCallingIntent(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtra(NO_CHECK_LOGIN, true);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);

    // forBuy is still false when setupView calls setState, so the action-bar title set there is
    // the plain sign-up one. Later setState calls pick the buy variants.
    setupView();
    setupInjection();

    forBuy = getIntent().getBooleanExtra(LOGIN_FOR_BUY, false);

    if (forBuy) {
      titleSignIn.setText(R.string.sign_in_to_pay);
      titleSignUp.setText(R.string.sign_up_to_pay);
    }

    // Runs after setupInjection because it needs loginComponent; its result arrives in
    // show(LoginLoggedUserViewModel).
    if (! getIntent().getBooleanExtra(NO_CHECK_LOGIN, false)) {
      checkLogin();
    }
  }

  private void checkLogin() {
    GetLoginLoggedUserController controller = loginComponent.getCheckLoginController();
    // Registered before handle is called, the same order every action below uses.
    registerActiveController(controller );
    controller.handle();
  }

  private void setupInjection() {
    loginComponent = Bilety24Application.getInstance().getLoginComponent(this);
    loginComponent.inject(this);
  }

  private void setupView() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
    setState(State.SignUp);
  }

  @OnClick(R.id.login)
  public void login(View view) {
    doLogin();
  }

  private void doLogin() {
    // Shows the overlay with only the sign-in message; show(SignInViewModel) hides the overlay
    // again.
    progress.setVisibility(View.VISIBLE);
    loginProgressMessage.setVisibility(View.VISIBLE);
    signingUpProgressMessage.setVisibility(View.GONE);
    resetPasswordProgressMessage.setVisibility(View.GONE);
    LoginController controller = loginComponent.getLoginController();
    registerActiveController(controller);
    controller.handle(new SignInRequest(email.getText().toString(), password.getText().toString()));
  }

  @OnClick(R.id.signup)
  public void signUp() {
    doSignUp();
  }

  private void doSignUp() {
    signingUpProgressMessage.setVisibility(View.VISIBLE);
    loginProgressMessage.setVisibility(View.GONE);
    resetPasswordProgressMessage.setVisibility(View.GONE);

    progress.setVisibility(View.VISIBLE);

    SignUpController controller = loginComponent.getSignUpController();
    registerActiveController(controller);
    // All fields go as raw text. Problems with the repeated password, the phone or the terms come
    // back through the matching fields of SignInViewModel.
    controller.handle(new SignUpRequestModel(
        email.getText().toString(), password.getText().toString(), repetedPassword.getText().toString(), phone.getText().toString(), checkBox.isChecked()));
  }

  @OnClick(R.id.show_login)
  public void showLogin() {
    setState(State.SignIn);
  }

  @OnClick(R.id.show_signup)
  public void showSignUp() {
    setState(State.SignUp);
  }

  @OnClick(R.id.terms)
  public void showTerms() {
    flowController.showTerms();
  }

  public void setDefaultLogin(String login) {
    email.setText(login);
  }

  @Override
  public void show(SignInViewModel viewModel) {
    // setError with null clears a field's error, so each result replaces the previous errors
    // rather than adding to them.
    email.setError(viewModel.loginErrorMessage);
    password.setError(viewModel.passwordErrorMessage);
    repetedPassword.setError(viewModel.repeatedPasswordErrorMessage);
    phone.setError(viewModel.phoneErrorMessage);

    // These checks are independent, so a single result can open more than one dialog.
    if (viewModel.isError) {
      showErrorRetryDialog(viewModel.errorMessage);
    }

    if (viewModel.showInvalidateCredentials) {
      showInvalidateCredentials(viewModel.errorMessage);
    }

    progress.setVisibility(View.INVISIBLE);

    if (! TextUtils.isEmpty(viewModel.termsNotAcceptedMessage)) {
      MaterialDialogFactory.createOkDialog(this, null, viewModel.termsNotAcceptedMessage)
          .show();
    }
    // Closes the screen with a success result after a sign-in or sign-up completes.
    if (viewModel.userLogged) {
      flowController.navigateBackWithResult(true);
    }
  }

  private void showInvalidateCredentials(String errorMessage) {
    MaterialDialogFactory.createOkDialog(this, getString(R.string.error_occured_label), errorMessage).show();
  }

  private void showErrorRetryDialog(String errorMessage) {
    MaterialDialogFactory.createRetryDialog(this, getString(R.string.error_occured_label), errorMessage, (dialogInterface, i) -> {
      // An expanded panel means the sign-up form is showing, so the retry repeats the action of
      // the visible form. The fields are re-read at the moment of the retry.
      if (signupPanel.isExpanded()) {
        doSignUp();
      } else {
        doLogin();
      }

    }).show();
  }

  public void setState(State state) {
    // Sign-in controls get VISIBLE and sign-up controls GONE, or the reverse. The showLogin and
    // showSignup links swap so that each offers the other form.
    int signInVisibility = state == State.SignIn ? View.VISIBLE : View.GONE;
    int signUpVisibility = state == State.SignIn ? View.GONE : View.VISIBLE;

    if (state == State.SignIn || state == State.SignUp) {
      titleSignIn.setVisibility(signInVisibility );
      titleSignUp.setVisibility(signUpVisibility);
      login.setVisibility(signInVisibility);
      signup.setVisibility(signUpVisibility);
      showLogin.setVisibility(signUpVisibility);
      resetPassword.setVisibility(signInVisibility );
      showSignup.setVisibility(signInVisibility);
    }

    if (state == State.SignIn) {
      // The panel is checked first so that a repeated call does not trigger the collapse or expand
      // again.
      if (signupPanel.isExpanded()) {
        signupPanel.collapse(100, null);
      }

      int title = forBuy ? R.string.login_buy_sign_in : R.string.login_sign_in;
      getSupportActionBar().setTitle(title);
    } else if (state == State.SignUp) {
      if (! signupPanel.isExpanded()) {
        signupPanel.expand(100, null);
      }

      int title = forBuy ? R.string.login_buy_sign_up : R.string.login_sign_up;
      getSupportActionBar().setTitle(title);
    }
  }

  @Override
  public void show(LoginLoggedUserViewModel viewModel) {
    // Either closes at once as already signed in, or prefills the login and opens the form that
    // the view model selects.
    if (viewModel.closeWithLogged) {
      flowController.navigateBackWithResult(true);
    } else {
      email.setText(viewModel.login);
      if (viewModel.setLoginView) {
        showLogin();
      } else {
        showSignUp();
      }
    }
  }

  @OnClick(R.id.reset_password)
  public void resetPassword(View view) {
    // Prefills the dialog with the email typed so far, with no error text.
    showResetPasswordInputDialog(email.getText().toString(), null);
  }

  private void showResetPasswordInputDialog(String email, String errorText) {
    // The OK callback is the resetPassword(String) overload, so the confirmed text starts the
    // reset request.
    MaterialDialogFactory.createInputDialog(
        getString(R.string.password_reset_title), getString(R.string.password_reset_message), email,
        getString(R.string.email), errorText,
        getString(R.string.dialog_button_ok), getString(R.string.dialog_button_cancel),
        this::resetPassword)
        .show(getSupportFragmentManager(), "");
  }

  private void resetPassword(String email) {
    resetPasswordProgressMessage.setVisibility(View.VISIBLE);
    signingUpProgressMessage.setVisibility(View.GONE);
    loginProgressMessage.setVisibility(View.GONE);
    progress.setVisibility(View.VISIBLE);
    ResetPasswordController controller = loginComponent.getResetPasswordController();
    registerActiveController(controller);
    controller.handle(new ResetPasswordRequestModel(email));
  }

  @Override
  public void show(ResetPasswordViewModel viewModel) {
    progress.setVisibility(View.INVISIBLE);

    // The flags are independent. showInputDialog reopens the dialog with the rejected email and
    // its error text so the user can correct it.
    if (viewModel.showConfirmation) {
      showConfirmation(viewModel.confirmationMessage);
    }

    if (viewModel.showError) {
      showResetPasswordError(viewModel.errorMessage, viewModel.email);
    }

    if (viewModel.showInputDialog) {
      showResetPasswordInputDialog(viewModel.email, viewModel.emailErrorText);
    }
  }

  private void showResetPasswordError(String errorMessage, String email) {
    MaterialDialogFactory.createRetryDialog(this, getString(R.string.error_occured_label), errorMessage, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Retries with the email held by the view model rather than re-reading the email field.
        resetPassword(email);
      }
    }).show();
  }

  private void showConfirmation(String confirmationMessage) {
    MaterialDialogFactory.createOkDialog(this, getString(R.string.password_reset_title), confirmationMessage).show();
  }

  @Override
  public void onBackPressed() {
    // Closing is delegated to the flow controller instead of the default behaviour; the toolbar's
    // up arrow also routes here.
    flowController.closeActivity();
  }
}
