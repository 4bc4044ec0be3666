/*
 * Navigation helper bound to an Activity; its one action starts the event details screen through
 * the inherited startActivity, passing true to the intent factory.
 */
package pl.jaldevo.favorites.flowcontroller;

import android.app.Activity;

import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;

public class FavoritesFlowController extends ActivityFlowController {
    public FavoritesFlowController(Activity activity) {
        super(activity);
    }

    public void openFavoriteEventActivity() {
        startActivity(EventDetailsActivity.getCallingIntent(context, true));
    }
}
