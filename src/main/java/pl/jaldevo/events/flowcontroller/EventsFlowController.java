/*
 * Starts the screens reachable from the events screen through the startActivity and
 * startActivityForResult helpers inherited from ActivityFlowController, which also supplies the
 * activity and context fields. Event details is the one screen that can open with a shared-element
 * transition: when a cell view is given, its poster image and rectangle, the toolbar and the
 * system bar backgrounds are paired with transition names and handed to ActivityTransitionHelper.
 * Login and settings are opened for a result with a request code chosen by the caller.
 */
package pl.jaldevo.events.flowcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.core.util.Pair;

import com.google.common.collect.Lists;

import pl.jaldevo.R;
import pl.jaldevo.contact.ui.ContactActivity;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.jaldevo.favorites.ui.FavoritesActivity;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.messages.ui.MessagesActivity;
import pl.jaldevo.tickets.ui.TicketsActivity;
import pl.jaldevo.usersettings.UserSettingsActivity;
import pl.allelin.flowcontrollers.ActivityFlowController;
import pl.allelin.utils.ActivityTransitionHelper;

public class EventsFlowController extends ActivityFlowController {

    public EventsFlowController(Activity activity) {
        super(activity);
    }

    /**
     * The list position doubles as the request code, so the result returned from the details
     * screen arrives with the position of the cell that opened it.
     */
    public void openEventDetailsActivity(int position, View shared) {
        final Intent intent = EventDetailsActivity.getCallingIntent(context);

        if (shared != null) {

            // These views are looked up on each call; the toolbar and the rectangle must exist,
            // since getTransitionName is called on them directly.
            View toolbar = activity.findViewById(R.id.toolbar);
            View statusBar = activity.getWindow().getDecorView().findViewById(android.R.id.statusBarBackground);
            View navigationBar = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);

            View rectangle = shared.findViewById(R.id.rectangle);

            // The same intent and position go both to the helper and to the trailing lambda, which
            // starts the activity without any shared pairs.
            ActivityTransitionHelper.startActivityTransitionForResult(Lists.newArrayList(new Pair<>(shared.findViewById(R.id.image), context.getString(R.string.transition_name_poster)),
                            new Pair<>(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME),
                            new Pair<>(toolbar, toolbar.getTransitionName()),
                            new Pair<>(rectangle, rectangle.getTransitionName()),
                            new Pair<>(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)),
                    activity, intent, position, () -> startActivityForResult(intent, position));

        } else {
            // Without a shared view the details screen opens with no transition but with the same
            // request code.
            startActivityForResult(intent, position);
        }
    }

    public void openTicketsActivity() {
        startActivity(TicketsActivity.getCallingIntent(context));
    }

    /**
     * The request code comes from the caller, so its result handling must check for that same
     * value.
     */
    public void openLoginActivityForResult(int requestCode) {
        startActivityForResult(LoginActivity.getCallingIntent(context, false), requestCode);
    }

    public void openSettingsActivityForResult(int requestCode) {
        startActivityForResult(UserSettingsActivity.getCallingIntent(context), requestCode);
    }

    public void openFavorites() {
        startActivity(FavoritesActivity.getCallingIntent(context));
    }

    public void openMessages() {
        startActivity(MessagesActivity.getCallingIntent(context));
    }

    public void openContact() {
        startActivity(ContactActivity.getCallingIntent(context));
    }
}
