package pl.jaldevo.terms.flowcontroller;

import android.app.Activity;

import pl.allelin.flowcontrollers.ActivityFlowController;

/**
 * Navigation for the terms screen, adding nothing to the base activity flow.
 */
public class TermsFlowController extends ActivityFlowController {

    /**
     * The activity is handed straight to ActivityFlowController.
     */
    public TermsFlowController(Activity activity) {
        super(activity);
    }
}
