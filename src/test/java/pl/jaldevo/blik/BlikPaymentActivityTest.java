package pl.jaldevo.blik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.jaldevo.R;
import pl.jaldevo.cart.repository.MemorySessionIdRepository;
import pl.jaldevo.cart.ui.CartActivity;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.jaldevo.standin.StandInServer;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.Shop;
import pl.jaldevo.testing.StandIn;
import pl.jaldevo.tickets.ui.TicketActivity;

/**
 * BLIK from the payment-methods screen of a "Festiwal Letni" cart, against the stand-in server
 * (a BLIK payment is accepted only once the test has marked it paid).
 */
@RunWith(RobolectricTestRunner.class)
public class BlikPaymentActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static BlikPaymentActivity openBlik(CartActivity cart) {
        // Shop.buy takes the cart through to the payment-methods screen. The chosen method has to
        // be returned to the cart as a result, and the BLIK screen is then expected as the cart's
        // next activity.
        PaymentMethodsActivity methods = Shop.buy(cart);
        Shop.click(methods.findViewById(R.id.blik));
        Shop.returnResult(cart, methods);
        return Shop.next(cart, BlikPaymentActivity.class);
    }

    private void markPaid() {
        // Uses the session id that the in-memory repository holds when this is called, which is
        // why both tests call it only after openBlik.
        server.markPaid(MemorySessionIdRepository.getInstance().getSessionId());
    }

    private static void payWithCode(BlikPaymentActivity blik, String code) {
        ((TextView) blik.findViewById(R.id.blik_code)).setText(code);
        Shop.click(blik.findViewById(R.id.pay));
    }

    private static TicketActivity ticketOpened(BlikPaymentActivity blik) {
        return Shop.awaitNext(blik, TicketActivity.class);
    }

    @Test
    public void wrongCodeMessageThenPaidCodeGivesTheTickets() {
        BlikPaymentActivity blik = openBlik(Shop.cartWithTickets("Festiwal", 2));
        // No alias has been saved yet, so the alias choice is hidden.
        assertEquals(View.GONE, blik.findViewById(R.id.blik).getVisibility());

        payWithCode(blik, "123456");
        // Waits for a dialog whose message is the wrong-code text; checking the message view first
        // keeps message from reading a null view.
        EventsScreen.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && blik.getString(R.string.incorrect_blik_code).equals(message(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().dismiss();

        // The payment is marked paid only after the first attempt, so that attempt fails and the
        // retry with another code succeeds.
        markPaid();
        payWithCode(blik, "654321");
        // The ticket screen opening and staying open is the sign of success.
        assertFalse(ticketOpened(blik).isFinishing());
    }

    @Test
    public void savedAliasPaysTheNextPurchase() {
        BlikPaymentActivity first = openBlik(Shop.cartWithTickets("Festiwal", 1));
        markPaid();
        payWithCode(first, "123456");
        ticketOpened(first);

        BlikPaymentActivity second = openBlik(Shop.cartWithTickets("Kino", 1));
        // The first paid purchase leaves an alias behind, so the next purchase, for a different
        // event, shows the alias option.
        assertEquals(View.VISIBLE, second.findViewById(R.id.blik).getVisibility());
        markPaid();
        // Pays through the saved alias: no code is typed before tapping pay.
        Shop.click(second.findViewById(R.id.blik));
        Shop.click(second.findViewById(R.id.pay));
        assertFalse(ticketOpened(second).isFinishing());
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
