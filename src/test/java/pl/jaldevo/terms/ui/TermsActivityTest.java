/*
 * Opens LoginActivity's sign-up form, taps its terms link and checks that the TermsActivity it
 * starts shows text, filled in after start, containing the expected sentence; StandIn runs around
 * the test.
 */
package pl.jaldevo.terms.ui;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.Shop;
import pl.jaldevo.testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void termsOfServiceFromTheSignUpForm() {
        LoginActivity login = EventsScreen.start(LoginActivity.class, LoginActivity.getCallingIntent(Bilety24Application.getInstance(), false));
        Shop.click(login.findViewById(R.id.terms));

        TermsActivity terms = Shop.next(login, TermsActivity.class);
        TextView text = terms.findViewById(R.id.terms);
        // Waits at most ten seconds for the text to appear before checking it.
        EventsScreen.idleUntil(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().contains("Bilet jest ważny z kodem QR."));
    }
}
