/*
 * Wraps one Activity to open other screens, send share and calendar intents, and finish with a
 * result. Each start or finish call is followed by a slide animation from overrideTransition: the
 * slide-left resources for starts, and the slide-right ones for finishes and for callers that pass
 * finishTransition as true. Subclasses build screen-specific navigation on these helpers, and the
 * stored activity is the same object the base class keeps as its context.
 */
package pl.allelin.flowcontrollers;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;

import androidx.fragment.app.Fragment;

import pl.jaldevo.R;
import pl.jaldevo.model.Ticket;

/**
 * Controller for activity based navigation.
 */
public abstract class ActivityFlowController extends FlowController {

    /**
     * The object behind every start, finish, setResult and pending-transition call below.
     */
    protected Activity activity;

    public ActivityFlowController(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    protected void startActivity(Intent intent){
        startActivity(intent, false);
    }

    protected void startActivity(Intent intent, boolean finishTransition) {
        activity.startActivity(intent);
        // overridePendingTransition affects the transition just requested, so it runs right after
        // startActivity. Passing true gives a forward start the slide-right animation used for
        // closing.
        overrideTransition(finishTransition);
    }

    private void overrideTransition(boolean finishTransition) {
        if (finishTransition)
            overrideFinishTransition();
        else
            overrideStartTransition();
    }

    protected void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        overrideStartTransition();
    }

    protected void startActivityForResult(Intent intent, int requestCode, Fragment parentFragment) {
        startActivityForResult(intent, requestCode, parentFragment, false);
    }

    protected void startActivityForResult(Intent intent, int requestCode, Fragment parentFragment, boolean finishTransition) {
        // The result goes to parentFragment's onActivityResult, but the animation is still set on
        // the stored activity.
        parentFragment.startActivityForResult(intent, requestCode);
        overrideTransition(finishTransition);
    }

    private void overrideStartTransition() {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    protected void overrideFinishTransition() {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    public void closeActivity() {
        // finish runs first so that the slide-right override applies to this closing transition.
        activity.finish();
        overrideFinishTransition();
    }

    public void navigateBackWithResult(boolean result) {
        // true maps to RESULT_OK and false to RESULT_CANCELED, with no data intent attached.
        activity.setResult(result ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        closeActivity();
    }

    public void closeActivityWithResult(int resultCode) {
        activity.setResult(resultCode);
        closeActivity();
    }

    public void closeActivityWithResult(int resultCode, Intent data) {
        activity.setResult(resultCode, data);
        closeActivity();
    }

    //region Share Actions
    public void shareApp() {
        final String appPackageName = context.getPackageName();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The package name is the one argument formatted into the share_app_format string
        // resource.
        shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(context.getString(R.string.share_app_format), appPackageName));
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    public void shareEvent(String eventUrl) {
        Intent sharePageIntent = new Intent();
        sharePageIntent.setAction(Intent.ACTION_SEND);
        sharePageIntent.putExtra(Intent.EXTRA_TEXT, eventUrl);
        sharePageIntent.setType("text/plain");
        startActivity(sharePageIntent);
    }
    //endregion

    public void addToCalendar(Ticket ticket) {
        // The begin time is multiplied by 1000 because the calendar extra expects milliseconds, so
        // repertoireDateTime is read as seconds: 90 becomes 90000. The long literal keeps the
        // product in long arithmetic, and only a start time is given.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ticket.repertoireDateTime * 1000l)
                .putExtra(CalendarContract.Events.TITLE, ticket.title)
                .putExtra(CalendarContract.Events.DESCRIPTION, ticket.additionalDescription)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, ticket.roomAddress)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        startActivity(intent);
    }
}
