/*
 * Wraps the activity given at construction so the event details screen can open other screens by
 * intent without building those intents itself.
 */
package pl.jaldevo.eventdetails.flowcontroller;

import android.app.Activity;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.map.ui.MapActivity;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;

/**
 * Starts the screens reachable from the event details.
 */
public class EventDetailsFlowController extends ActivityFlowController {

    public EventDetailsFlowController(Activity activity) {
        super(activity);
    }

    public void openSelectTicketsActivity(EventEntity event) {
        // The event goes into the intent that SelectTicketsActivity builds.
        startActivity(SelectTicketsActivity.getCallingIntent(activity, event));
    }

    public void openMapActivity(String mapPointData) {
        // mapPointData is passed unchanged to the intent of the map screen.
        startActivity(MapActivity.getCallingIntent(context, mapPointData));
    }
}
