/*
 * Navigation helper bound to an Activity, and showTerms opens TermsActivity with the intent that
 * class builds from the stored context.
 */
package pl.jaldevo.login.flowcontroller;

import android.app.Activity;

import pl.jaldevo.terms.ui.TermsActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;

public class LoginFlowController extends ActivityFlowController {

    public LoginFlowController(Activity context) {
        super(context);
    }

    public void showTerms() {
        startActivity(TermsActivity.getCallingIntent(context));
    }

}
