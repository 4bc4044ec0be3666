package pl.jaldevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pl.jaldevo.testing.PlayServicesPresent;
import pl.jaldevo.testing.StandIn;

/**
 * The program's start (not a test; it asserts nothing and the normal build skips it):
 * {@code mvn test -Dtest=StartApp}. It starts the stand-in server and the app as Android starts it
 * from the manifest on a device with Play services (the Application, the launcher activity, the
 * services and the activity that one opens), lets it load, prints the activity shown with its
 * visible texts and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesPresent.class)
public class StartApp {

    /**
     * The path is relative to the working directory. FileOutputStream does not create the
     * directory.
     */
    private static final String SCREENSHOT = "target/start-screen.png";

    @After
    public void stopServer() {
        // This runs after the test even when the test throws, so the server is stopped on failure
        // too.
        StandIn.stop();
    }

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StandIn.start().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // Each activity opens the next one until one stays.
        while (true) {
            // Services recorded so far are created and started before waiting, as a device would
            // run them.
            runStartedServices(app);
            settle(activity);
            // This consumes the recorded intent. Null means the current activity started nothing
            // and is the one shown.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = launch(next);
        }

        System.out.println("activity shown: " + activity.getClass().getName());
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }

        View root = activity.getWindow().getDecorView();
        // The decor view has its size from setup's layout pass. A zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(SCREENSHOT)) {
            // Quality 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + SCREENSHOT);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name its component. An implicit intent has none and fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("starting " + type.getName() + (intent.getData() != null ? " with " + intent.getData() : ""));
        // setup runs the activity through create, start, resume and visible, as on a device.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Robolectric only records startService; Android would create and start each service.
     */
    @SuppressWarnings("unchecked")
    private static void runStartedServices(Application app) throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            System.out.println("starting service " + type.getName());
            // Flags 0 and start id 1, as for a service's first start.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /**
     * Runs the main looper until the activity's visible texts stop changing for a second (at most
     * 20 s), so the server's replies have arrived.
     */
    private static void settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        long stableSince = System.currentTimeMillis();
        // last starts as null, so the first snapshot always counts as a change.
        List<String> last = null;
        // The loop ends after 1 s of unchanged texts or at the 20 s deadline. Each round advances
        // the looper clock by 100 ms and sleeps 50 ms of real time for background threads.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<String> now = visibleTexts(activity.getWindow().getDecorView());
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            }
        }
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view is skipped with its whole subtree.
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become spaces, so each text prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
