/*
 * Runs the user settings screen against the local server that StandIn restarts for each test. Each
 * test first saves a signed-in user in the app's preferences through the repository field. The
 * account it saves is either the demo account (id 5001) or an id the server does not know. The
 * tests then open the settings screen and check that it loads, validates and saves the user's
 * data. They also check the logout path and how the events screen's menu looks afterwards.
 */
package pl.jaldevo.usersettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.jaldevo.R;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.login.PreferencesPersistentUserRepository;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.StandIn;
import pl.jaldevo.utils.CrashlyticsHelper;

/** The settings screen against the stand-in server, whose seed account is demo@example.com (id 5001). */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test picks the signed-in user through this repository before any screen reads it.
     */
    private final PreferencesPersistentUserRepository users = new PreferencesPersistentUserRepository(app, new CrashlyticsHelper());

    @Before
    public void setUp() {
        // A fresh server per test keeps a phone or password changed in one test from reaching the
        // next.
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** The screen as the events menu's settings item opens it (EventsFlowController.openSettingsActivityForResult). */
    private UserSettingsActivity openSettings() {
        UserSettingsActivity settings = EventsScreen.start(UserSettingsActivity.class, UserSettingsActivity.getCallingIntent(app));
        // The wait ends either when the email field is filled or when a dialog appears, which
        // covers the unknown-session case.
        EventsScreen.idleUntil(() -> text(settings, R.id.email).length() > 0 || ShadowDialog.getLatestDialog() != null);
        return settings;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void showsTheUserDataAndSavesANewPhoneAndPassword() {
        // The account's phone, 500600700, comes from the server seed.
        users.saveLoggedUser("demo@example.com", 5001);
        UserSettingsActivity settings = openSettings();
        assertEquals("demo@example.com", text(settings, R.id.email));
        assertEquals("500600700", text(settings, R.id.phone));

        type(settings, R.id.phone, "600700800");
        type(settings, R.id.password, "newpass");
        type(settings, R.id.repeated_password, "newpass");
        settings.findViewById(R.id.save).performClick();
        EventsScreen.idleUntil(() -> app.getString(R.string.user_data_saved).equals(ShadowToast.getTextOfLatestToast()));

        // Reopening the screen reads the phone from the server again. Signing in with the new
        // password must end with RESULT_OK, which shows the password was changed on the server
        // too.
        assertEquals("600700800", text(openSettings(), R.id.phone));
        LoginActivity login = EventsScreen.start(LoginActivity.class, LoginActivity.reloginCallingIntent(app));
        type(login, R.id.email, "demo@example.com");
        type(login, R.id.password, "newpass");
        login.findViewById(R.id.login).performClick();
        EventsScreen.idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void aSessionTheServerDoesNotKnowLogsOutWithItsMessage() {
        // The server does not know id 4999, so loading the user's data answers with the
        // expired-session message.
        users.saveLoggedUser("gone@example.com", 4999);
        UserSettingsActivity settings = openSettings();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sesja wygasła, zaloguj się ponownie", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Once the message shows, the repository already holds no user, which it reports as id -1.
        // Confirming the dialog closes the settings screen.
        assertEquals(-1, users.getLoggedUser().id);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EventsScreen.idle();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void afterLoggingOutTheMenuOffersSignInAgain() {
        users.saveLoggedUser("demo@example.com", 5001);
        // The controller is kept so the events screen can be paused and resumed after settings
        // closes.
        ActivityController<EventsActivity> controller = Robolectric.buildActivity(EventsActivity.class).setup();
        EventsActivity events = controller.get();
        EventsScreen.idle();
        // The same Menu object is read again after logging out, so the later assertions see its
        // updated state.
        Menu menu = ((Toolbar) events.findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.menu_login).isVisible());

        shadowOf(events).clickMenuItem(R.id.menu_settings);
        UserSettingsActivity settings = EventsScreen.start(UserSettingsActivity.class, shadowOf(events).getNextStartedActivity());
        EventsScreen.idleUntil(() -> text(settings, R.id.email).length() > 0);
        settings.findViewById(R.id.logout).performClick();
        EventsScreen.idle();
        assertTrue(settings.isFinishing());

        // The events screen is paused and resumed, as it would be on returning from settings,
        // before its menu is checked.
        controller.pause().resume();
        EventsScreen.idle();
        assertTrue(menu.findItem(R.id.menu_login).isVisible());
        assertFalse(menu.findItem(R.id.menu_settings).isVisible());
    }

    @Test
    public void checksThePhoneFirstThenThePasswordsBeforeSaving() {
        users.saveLoggedUser("demo@example.com", 5001);
        UserSettingsActivity settings = openSettings();
        EditText phone = settings.findViewById(R.id.phone);
        EditText repeated = settings.findViewById(R.id.repeated_password);

        // The phone is invalid and the password does not match the empty repeated field. Only the
        // phone's error is expected, and the focus moves to the phone field.
        type(settings, R.id.phone, "12");
        type(settings, R.id.password, "abc");
        settings.findViewById(R.id.save).performClick();
        EventsScreen.idle();
        assertEquals(app.getString(R.string.type_correct_number), phone.getError().toString());
        assertTrue(phone.hasFocus());

        type(settings, R.id.phone, "600700800");
        // With a valid phone, the phone's error is cleared and the repeated-password field, left
        // empty, gets the mismatch error and the focus.
        type(settings, R.id.password, "abcd");
        settings.findViewById(R.id.save).performClick();
        EventsScreen.idle();
        assertEquals(null, phone.getError());
        assertEquals(app.getString(R.string.passwords_must_be_same), repeated.getError().toString());
        assertTrue(repeated.hasFocus());
    }
}
