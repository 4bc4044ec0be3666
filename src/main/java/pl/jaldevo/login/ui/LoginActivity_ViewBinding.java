/*
 * ButterKnife binding for LoginActivity. It looks up each annotated view under a root view,
 * assigns it to the matching activity field and wires click handlers for six of them. unbind
 * reverses this: it nulls every field and detaches those listeners.
 */
package pl.jaldevo.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import pl.jaldevo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * The six clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131296685;

  private View view2131296470;

  private View view2131296656;

  private View view2131296653;

  private View view2131296556;

  private View view2131296654;

  /**
   * With no root given, the window's decor view is used, so every id is searched across the whole
   * activity layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the given description naming the field, when the id is absent
    // or the view has the wrong type.
    target.titleSignIn = Utils.findRequiredViewAsType(source, R.id.titleSignIn, "field 'titleSignIn'", TextView.class);
    target.titleSignUp = Utils.findRequiredViewAsType(source, R.id.titleSignUp, "field 'titleSignUp'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.repetedPassword = Utils.findRequiredViewAsType(source, R.id.repeated_password, "field 'repetedPassword'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.termsPanel = Utils.findRequiredView(source, R.id.termsPanel, "field 'termsPanel'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // The view serves as both a field and a click target, so it is fetched once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'showTerms'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", TextView.class);
    view2131296685 = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // login receives the clicked view, matching the View parameter of the annotated method.
        target.login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signup, "field 'signup' and method 'signUp'");
    target.signup = Utils.castView(view, R.id.signup, "field 'signup'", Button.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_login, "field 'showLogin' and method 'showLogin'");
    target.showLogin = view;
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLogin();
      }
    });
    // The reset-password click calls the public resetPassword(View) method, not the activity's
    // String overload.
    view = Utils.findRequiredView(source, R.id.reset_password, "field 'resetPassword' and method 'resetPassword'");
    target.resetPassword = view;
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPassword(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_signup, "field 'showSignup' and method 'showSignUp'");
    target.showSignup = view;
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSignUp();
      }
    });
    target.signupPanel = Utils.findRequiredViewAsType(source, R.id.signup_panel, "field 'signupPanel'", ExpandableRelativeLayout.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loginProgressMessage = Utils.findRequiredView(source, R.id.login_progress, "field 'loginProgressMessage'");
    target.signingUpProgressMessage = Utils.findRequiredView(source, R.id.sign_up_progress, "field 'signingUpProgressMessage'");
    target.resetPasswordProgressMessage = Utils.findRequiredView(source, R.id.reset_password_progress, "field 'resetPasswordProgressMessage'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the object no longer refers to the activity.
    this.target = null;

    target.titleSignIn = null;
    target.titleSignUp = null;
    target.email = null;
    target.password = null;
    target.repetedPassword = null;
    target.phone = null;
    target.termsPanel = null;
    target.checkBox = null;
    target.terms = null;
    target.login = null;
    target.signup = null;
    target.showLogin = null;
    target.resetPassword = null;
    target.showSignup = null;
    target.signupPanel = null;
    target.progress = null;
    target.toolbar = null;
    target.loginProgressMessage = null;
    target.signingUpProgressMessage = null;
    target.resetPasswordProgressMessage = null;
    target.progressBar = null;

    // Removing the listeners breaks the link from each view to its anonymous listener and from
    // there back to the activity.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
