/*
 * Activity-bound flow controller for the map screen, adding nothing beyond its base class.
 */
package pl.jaldevo.map.flowcontroller;

import android.app.Activity;

import pl.allelin.flowcontrollers.ActivityFlowController;

public class MapFlowController extends ActivityFlowController {

    public MapFlowController(Activity activity) {
        super(activity);
    }
}
