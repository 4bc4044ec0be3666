/*
 * Activity-bound flow controller for the settings screen; it adds nothing to the base class beyond
 * its constructor.
 */
package pl.jaldevo.usersettings.flowcontroller;

import android.app.Activity;

import pl.allelin.flowcontrollers.ActivityFlowController;

public class UserSettingsFlowController extends ActivityFlowController {

    public UserSettingsFlowController(Activity activity) {
        super(activity);
    }

}
