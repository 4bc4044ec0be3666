/*
 * Drives LoginActivity opened for sign-in, with StandIn.start and StandIn.stop around every test.
 * Sign-up is checked step by step: each bad field puts an error on that field or shows a dialog,
 * and valid input finishes the screen with RESULT_OK. Other tests sign up, log out and sign in
 * with a wrong and then the right password, and run the reset-password dialog with a valid and an
 * invalid address. Text goes straight into the EditTexts, and EventsScreen.idle or idleUntil lets
 * the main looper deliver replies before each assertion.
 */
package pl.jaldevo.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.jaldevo.R;
import pl.jaldevo.login.PreferencesPersistentUserRepository;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.StandIn;
import pl.jaldevo.utils.CrashlyticsHelper;

/** Sign up, sign in and reset password, from the events screen's menu, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** The screen as the events menu's "sign in" opens it (EventsFlowController.openLoginActivityForResult). */
    private static LoginActivity openLogin() {
        return EventsScreen.start(LoginActivity.class, LoginActivity.getCallingIntent(RuntimeEnvironment.getApplication(), false));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Null when the field shows no error; the tests use this to check that an earlier error was
     * cleared.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /**
     * Reads the message of the most recent dialog Robolectric recorded; that may be an older
     * dialog if no new one was shown.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Fills the four fields and the terms box, presses sign up, then idles for 100 ms; it does not
     * wait for a server reply, so callers that expect one follow with idleUntil.
     */
    private static void signUp(LoginActivity login, String email, String password, String repeated, String phone, boolean terms) {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        type(login, R.id.repeated_password, repeated);
        type(login, R.id.phone, phone);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(terms);
        login.findViewById(R.id.signup).performClick();
        EventsScreen.idle();
    }

    @Test
    public void signUpShowsEachMistakeThenCreatesTheAccount() {
        LoginActivity login = openLogin();

        // Each following call changes one thing from the previous one, so each assertion pins down
        // which single rule failed.
        signUp(login, "new.user", "secret", "secret", "", true);
        assertEquals(login.getString(R.string.invalid_email), error(login, R.id.email).toString());
        // After a failed check the form stays on screen.
        assertTrue(login.findViewById(R.id.signup).isShown());
        signUp(login, "new@example.com", "", "", "", true);
        assertEquals(login.getString(R.string.empty_password), error(login, R.id.password).toString());
        // The email error from the first attempt is cleared once the address is valid.
        assertNull(error(login, R.id.email));
        signUp(login, "new@example.com", "abc", "abc", "", true);
        // Three characters are rejected, while the six of secret pass this rule.
        assertEquals(login.getString(R.string.password_must_have_at_least_4_characters), error(login, R.id.password).toString());
        // The repeated password differs only in letter case, so the comparison is case-sensitive.
        signUp(login, "new@example.com", "secret", "secreT", "", true);
        assertEquals(login.getString(R.string.passwords_must_be_same), error(login, R.id.repeated_password).toString());
        // An unticked terms box is reported in a dialog, not as a field error.
        signUp(login, "new@example.com", "secret", "secret", "", false);
        assertEquals(login.getString(R.string.you_must_accept_terms), dialogMessage());
        // An empty phone passed earlier, so the field may be left blank, but two digits are
        // rejected.
        signUp(login, "new@example.com", "secret", "secret", "12", true);
        assertEquals(login.getString(R.string.type_correct_number), error(login, R.id.phone).toString());

        signUp(login, "new@example.com", "secret", "secret", "600100200", true);
        // The valid sign-up waits, for at most ten seconds, until the activity finishes.
        EventsScreen.idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void signsInWithTheNewAccountAndShowsTheServersMessageForAWrongPassword() {
        LoginActivity signUp = openLogin();
        // Creates the account used by the sign-in below.
        signUp(signUp, "new@example.com", "secret", "secret", "", true);
        EventsScreen.idleUntil(signUp::isFinishing);
        // After logout the next screen still shows the address, so it outlives the session.
        new PreferencesPersistentUserRepository(RuntimeEnvironment.getApplication(), new CrashlyticsHelper()).logout();

        LoginActivity login = openLogin();
        assertEquals("new@example.com", ((EditText) login.findViewById(R.id.email)).getText().toString());
        // With an address already filled in, the login button is visible at once.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login).getVisibility());
        type(login, R.id.password, "wrong1");
        login.findViewById(R.id.login).performClick();
        // The failed sign-in shows a dialog whose text is the server's message, compared verbatim.
        EventsScreen.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Nieprawidłowy e-mail lub hasło", dialogMessage());

        // Same screen, now with the right password.
        type(login, R.id.password, "secret");
        login.findViewById(R.id.login).performClick();
        EventsScreen.idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void resetsThePasswordThroughTheInputDialog() {
        LoginActivity login = openLogin();
        // show_login is tapped and idled before reset_password is tapped.
        login.findViewById(R.id.show_login).performClick();
        EventsScreen.idle();
        login.findViewById(R.id.reset_password).performClick();
        EventsScreen.idle();

        // The reset dialog is taken as the first fragment of the activity's fragment manager; the
        // cast fails if another fragment comes first.
        DialogFragment input = (DialogFragment) login.getSupportFragmentManager().getFragments().get(0);
        ((EditText) input.getView().findViewById(R.id.input)).setText("demo@example.com");
        input.getView().findViewById(R.id.positive).performClick();
        // Waits until a dialog exists and is showing, since the reply comes back asynchronously.
        EventsScreen.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The confirmation text includes the typed address.
        assertEquals("Link do zmiany hasła wysłano na adres demo@example.com", dialogMessage());
    }

    @Test
    public void anInvalidAddressReopensTheResetDialogWithItsError() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.show_login).performClick();
        EventsScreen.idle();
        login.findViewById(R.id.reset_password).performClick();
        EventsScreen.idle();
        DialogFragment first = (DialogFragment) login.getSupportFragmentManager().getFragments().get(0);
        ((EditText) first.getView().findViewById(R.id.input)).setText("not-an-address");
        first.getView().findViewById(R.id.positive).performClick();
        EventsScreen.idle();

        // After the invalid address, the fragment at index 0 is the dialog shown again, keeping
        // the typed text and showing the invalid_email error on its input.
        DialogFragment again = (DialogFragment) login.getSupportFragmentManager().getFragments().get(0);
        EditText input = again.getView().findViewById(R.id.input);
        assertEquals("not-an-address", input.getText().toString());
        assertEquals(login.getString(R.string.invalid_email), input.getError().toString());
    }
}
