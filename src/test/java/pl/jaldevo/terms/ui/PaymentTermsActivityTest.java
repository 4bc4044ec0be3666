/*
 * Opens PaymentTermsActivity with a plain intent and checks two paths: accepting without ticking
 * the terms shows the must-accept dialog and keeps the screen open, and the terms link opens
 * PolicyViewerActivity, whose content, filled in after it starts, contains the expected sentence.
 */
package pl.jaldevo.terms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.Shop;
import pl.jaldevo.testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PaymentTermsActivityTest {

    private PaymentTermsActivity terms;

    @Before
    public void setUp() {
        StandIn.start();
        // The intent CartFlowController.openTermsForAccept starts.
        terms = EventsScreen.start(PaymentTermsActivity.class, new Intent(Bilety24Application.getInstance(), PaymentTermsActivity.class));
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void acceptWithoutTheTermsTickedAsksToAcceptThem() {
        Shop.click(terms.findViewById(R.id.accept));
        assertEquals(terms.getString(R.string.you_must_accept_terms),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The screen must stay open while the terms are unaccepted.
        assertFalse(terms.isFinishing());
    }

    @Test
    public void termsLinkShowsTheCmsPage() {
        Shop.click(terms.findViewById(R.id.terms_link));
        PolicyViewerActivity policy = Shop.next(terms, PolicyViewerActivity.class);
        TextView content = policy.findViewById(R.id.content);
        // The content arrives asynchronously, so the test waits up to ten seconds for any text
        // before checking it.
        EventsScreen.idleUntil(() -> content.getText().length() > 0);
        assertTrue(content.getText().toString().contains("Zasady sprzedaży biletów w aplikacji."));
    }
}
