package pl.allelin.flowcontrollers;

import android.app.Activity;

/**
 * Controller responsible for navigating within bottom navigation (e.g. tabs)
 *
 */
public class BottomNavigationFlowController extends ActivityFlowController {

    /**
     * Opens nothing yet; every navigation method below is empty.
     */
    public BottomNavigationFlowController(Activity activity) {
        super(activity);
    }

    public void openEnets(){
    }

    public void openDailyReports() {
    }

    public void openSettings() {
    }
}
