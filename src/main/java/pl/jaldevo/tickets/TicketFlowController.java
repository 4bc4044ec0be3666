package pl.jaldevo.tickets;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import pl.jaldevo.map.ui.MapActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;

/**
 * Navigation out of the single-ticket screen; the list screen has its own TicketsFlowController.
 */
public class TicketFlowController extends ActivityFlowController {

    public TicketFlowController(Activity activity) {
        super(activity);
    }

    public void showMap(String gps) {
        // The gps string is handed to MapActivity unchanged; parsing it is left to that screen.
        startActivity(MapActivity.getCallingIntent(context, gps));
    }

    public void openEventUrl(String eventUrl) {
        // Uri.parse does no validation; the URL opens in whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eventUrl)));
    }
}
