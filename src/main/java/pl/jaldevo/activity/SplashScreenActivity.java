/*
 * Shows the splash layout, clears the cached version and promoted-event data, records this
 * activity as the application context, and starts the version-check and push-registration
 * services. It then hands over to the events screen. Each onResume posts a START_HOME message to a
 * new SplashHandler, and each onPause posts STOP to it. The handler opens EventsActivity with the
 * launching intent's data URI, unless it has already handled STOP.
 */
package pl.jaldevo.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import com.jalvito.util.LogUtil;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.PromotedEventsProvider;
import pl.jaldevo.R;
import pl.jaldevo.VersionProvider;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.getversion.GetVersionService;
import pl.jaldevo.service.RegisterPushService;

public class SplashScreenActivity extends Activity {

    /**
     * Delay in milliseconds passed to sendMessageDelayed, so the events screen is queued to open 1
     * ms after onResume.
     */
    private static int SPLASH_SCREEN_DURATION = 1;
    private static final int START_HOME = 1;
    private static final int STOP = 2;
    private Handler splashHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VersionProvider.getInstance().nullify();
        PromotedEventsProvider.getInstance().nullify();

        LogUtil.logD("LIFECYCLE SPLASH SCREEN : onCreate");
        // requestWindowFeature must run before setContentView, or the framework throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);

        // Set before the two services start, because both start calls read the context back from
        // the application class.
        Bilety24Application.setContext(this);

        GetVersionService.start(Bilety24Application.getContext());
        RegisterPushService.start(Bilety24Application.getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Message m = new Message();
        m.arg1 = START_HOME;
        // A new handler per resume starts with stopped false, so returning to this screen
        // schedules the hand-over again.
        splashHandler = new SplashHandler();
        splashHandler.sendMessageDelayed(m,SPLASH_SCREEN_DURATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Message m = new Message();
        m.arg1 = STOP;
        splashHandler.sendMessage(m);

    }

    public class SplashHandler extends Handler {
        /**
         * Set by STOP; once true, a START_HOME that this handler processes later does nothing, so
         * a splash screen left early does not open the events screen.
         */
        private boolean stopped = false;

        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == STOP) {
                stopped = true;
                finish();
            }

            if (msg.arg1 == START_HOME && !stopped) {
                Intent intent = new Intent(SplashScreenActivity.this, EventsActivity.class);
                Uri intentUri = getIntent().getData();
                // Forwards the data URI this activity was launched with, which may be null, so the
                // events screen receives the same data.
                intent.setData(intentUri);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                finish();
            }
        }
    }
}
