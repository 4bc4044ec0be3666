package pl.jaldevo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import pl.jaldevo.R;
import pl.jaldevo.events.adapter.EventListAdapter;
import pl.jaldevo.events.ui.EventsActivity;

/**
 * The events list of the running app (stand-in server started first), and the screens it opens.
 */
public final class EventsScreen {

    private EventsScreen() {
    }

    /** Starts the events screen and waits (bounded) until the first page of events is shown. */
    public static EventsActivity open() {
        // The events load over HTTP after setup, so the list is empty until the wait below.
        EventsActivity activity = Robolectric.buildActivity(EventsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.events_list);
        EventListAdapter adapter = (EventListAdapter) list.getAdapter();
        // Fails after ten seconds if no event arrives.
        idleUntil(() -> adapter.size() > 0);
        return activity;
    }

    /** Taps the card at the position and returns the intent of the screen it starts. */
    public static Intent clickEvent(EventsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.events_list);
        // A position not laid out has no view holder, so only visible cards can be clicked.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity an intent asks for, the way the system would. */
    public static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        // Advances the main looper's clock by 100 ms, running posts delayed up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        // A wall-clock deadline, because the HTTP work runs on real threads while the looper clock
        // moves only when idled.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, so callers need no throws clause.
                throw new AssertionError(e);
            }
        }
    }
}
