/*
 * Opens the ticket screen for a QR code with a shared-element transition: the tapped view is
 * paired with its own transition name, and the window's navigation-bar background is added as a
 * second pair before the helper starts the intent.
 */
package pl.jaldevo.tickets.flowcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.util.Pair;

import com.google.common.collect.Lists;

import pl.jaldevo.tickets.ui.TicketActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;
import pl.allelin.utils.ActivityTransitionHelper;

public class TicketsFlowController extends ActivityFlowController {

    public TicketsFlowController(Activity activity) {
        super(activity);
    }

    public void showTicket(String qrCode, View view) {
        Intent intent = TicketActivity.getCallingIntent(context, qrCode);
        View navBar = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
        // The navigation-bar background is shared under the platform's own transition name so it
        // moves with the tapped view.
        Pair<View, String> navBarSharedElementPair = Pair.create(navBar, "android:navigation:background");
        ActivityTransitionHelper.startActivityTransition(Lists.newArrayList(Pair.create(view, view.getTransitionName()), navBarSharedElementPair), activity, intent, () -> startActivity(intent));
    }

}
