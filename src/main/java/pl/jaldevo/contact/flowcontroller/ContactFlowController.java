/*
 * Flow controller for the contact screen. It adds nothing to ActivityFlowController and only
 * forwards the activity to its constructor.
 */
package pl.jaldevo.contact.flowcontroller;

import android.app.Activity;

import pl.allelin.flowcontrollers.ActivityFlowController;

public class ContactFlowController extends ActivityFlowController {

	public ContactFlowController(Activity activity) {
		super(activity);
	}
}
