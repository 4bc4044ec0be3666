/*
 * Navigation helper bound to an Activity that opens the system location source settings screen, so
 * the user can switch location services on.
 */
package pl.jaldevo.location.flowcontroller;

import android.app.Activity;
import android.content.Intent;

import pl.allelin.flowcontrollers.ActivityFlowController;

public class LocationEditTextFlowController extends ActivityFlowController {

  public LocationEditTextFlowController(Activity activity) {
    super(activity);
  }

  public void openLocationSettings() {
    startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
  }
}
