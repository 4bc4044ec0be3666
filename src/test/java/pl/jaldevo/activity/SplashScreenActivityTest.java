/*
 * Robolectric tests of the app's start path, with the server started by StandIn before each test
 * and stopped after it. The splash activity is built, and the services it asks to start are then
 * created and run by runStartedServices, because Robolectric only queues them. Each test then
 * idles the main looper until asynchronous work lands. The checks cover the version answer, the
 * push-registration flag in shared preferences, analytics lines captured by ShadowLog, and how a
 * browsable link is resolved and forwarded to the events screen.
 */
package pl.jaldevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.jaldevo.testing.EventsScreen.idleUntil;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.VersionProvider;
import pl.jaldevo.events.adapter.EventListAdapter;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.service.RegisterPushService;
import pl.jaldevo.testing.PlayServicesPresent;
import pl.jaldevo.testing.StandIn;

/**
 * The app's start: the splash asks the server for the version, registers the device for push
 * messages and opens the events screen, passing a deep link on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class SplashScreenActivityTest {

    /**
     * Set in setUp from Robolectric's application; it gives access to the started-service queue,
     * shared preferences and the package manager.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server must be up before any activity is built, because the splash contacts it
        // during setup.
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /**
     * Robolectric only records startService; this creates and starts them as Android would.
     */
    @SuppressWarnings("unchecked")
    private void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        // Drains the queue one intent at a time. A service started by another service while this
        // loop runs is queued and handled in the same loop. Each intent must name its component
        // explicitly, since the class is loaded by that name.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent)
                    .create().startCommand(0, 1);
        }
    }

    @Test
    public void startAsksVersionRegistersDeviceAndTracks() throws Exception {
        // setup() runs create, start and resume, but any service the splash starts is only
        // recorded until runStartedServices runs it.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        runStartedServices();

        // Both results arrive asynchronously from the services, so the test waits for the pair.
        // The default false keeps the condition unmet until registration has been stored.
        idleUntil(() -> VersionProvider.getInstance().getVersionResult() != null
                && app.getSharedPreferences(Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(RegisterPushService.SHARED_PREFS_DEV_TO_B24_REGISTERED, false));
        assertTrue(VersionProvider.getInstance().getVersionResult().compatibility);
        // Analytics events reach Log under the FirebaseAnalytics tag, and each message starts with
        // the event's name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("app_started")));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.startsWith("enter_to_screen") && l.msg.contains("screen_name=SplashScreenActivity")));
    }

    @Test
    public void aClosedScreenLogsItsSessionTimeAsItsOwnEvent() {
        // The activity is taken through the whole lifecycle so that its closing path runs. Idling
        // then runs whatever that path posted to the main looper.
        Robolectric.buildActivity(EventsActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.startsWith("screen_session_time") && l.msg.contains("screen_name=EventsActivity")));
    }

    @Test
    public void deepLinkReachesTheEventsScreen() throws Exception {
        Uri link = Uri.parse("https://www.tickets.example/?room_id=11");
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution goes through the manifest's intent filters. MATCH_DEFAULT_ONLY keeps only
        // activities that accept the default category, as a browser-launched link would need.
        ResolveInfo opener = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(SplashScreenActivity.class.getName(), opener.activityInfo.name);
        // Setting the class name makes the intent explicit to the resolved activity, so the built
        // splash receives the link as its data.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                view.setClassName(app, opener.activityInfo.name)).setup().get();
        // Advancing the clock by 10 ms runs any forwarding the splash posted with a delay of up to
        // that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(EventsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
        assertTrue(splash.isFinishing());

        // The events screen is built from the forwarded intent itself, so its filtering sees the
        // room_id query parameter.
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class, next).setup().get();
        RecyclerView list = events.findViewById(R.id.events_list);
        // Only Hamlet plays in room 11.
        idleUntil(() -> ((EventListAdapter) list.getAdapter()).size() == 1 && list.getChildCount() > 0);
    }
}
