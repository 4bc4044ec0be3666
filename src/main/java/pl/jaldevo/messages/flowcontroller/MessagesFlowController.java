/*
 * Activity-bound flow controller for the messages screen that adds nothing beyond the base class
 * constructor.
 */
package pl.jaldevo.messages.flowcontroller;

import android.app.Activity;

import pl.allelin.flowcontrollers.ActivityFlowController;

public class MessagesFlowController extends ActivityFlowController {

    public MessagesFlowController(Activity activity) {
        super(activity);
    }



}
