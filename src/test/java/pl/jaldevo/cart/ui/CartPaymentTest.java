package pl.jaldevo.cart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.cart.repository.MemorySessionIdRepository;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.jaldevo.standin.StandInServer;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.Shop;
import pl.jaldevo.testing.StandIn;
import pl.jaldevo.tickets.ui.TicketActivity;
import pl.welrilin.p24lib.transfer.TransferActivity;

/**
 * Buying the cart of two "Festiwal Letni" tickets: sign-in, terms, transaction registration, the
 * payment-methods screen, and the transfer/card payment through the payment SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CartPaymentTest {

    private StandInServer server;
    private CartActivity cart;

    @Before
    public void setUp() {
        server = StandIn.start();
        cart = Shop.cartWithTickets("Festiwal", 2);
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void buyShowsPaymentMethodsWithPayerSeatsAndCountdown() {
        PaymentMethodsActivity methods = Shop.buy(cart);
        // Payer and timer fill in after loading, so the test waits until both have text.
        EventsScreen.idleUntil(() -> !text(methods.findViewById(R.id.payer)).isEmpty() && !text(methods.findViewById(R.id.timer)).isEmpty());
        assertEquals(Shop.EMAIL, text(methods.findViewById(R.id.payer)));
        assertEquals("2", text(methods.findViewById(R.id.seats_count)));
        // The countdown starts near 20 minutes; accepting either prefix allows for seconds passing
        // before it is read.
        assertTrue(text(methods.findViewById(R.id.timer)).startsWith("19:") || text(methods.findViewById(R.id.timer)).startsWith("20:"));
        assertTrue(MemorySessionIdRepository.getInstance().getSessionId().startsWith("7"));
    }

    @Test
    public void unpaidTransferShowsPaymentError() {
        PaymentMethodsActivity methods = Shop.buy(cart);
        // Picks transfer payment; the result must be returned to the cart before the SDK screen
        // opens.
        methods.findViewById(R.id.p24).performClick();
        Shop.returnResult(cart, methods);

        // Neither side was marked paid, so returning from the SDK screen ends in the payment error
        // dialog, and the cart stays open.
        Shop.returnResult(cart, Shop.next(cart, TransferActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(cart.getString(R.string.payment_error), text(dialog.findViewById(android.R.id.message)));
        assertFalse(cart.isFinishing());
    }

    @Test
    public void paidCardPaymentIsConfirmedAndOpensTheTicket() {
        PaymentMethodsActivity methods = Shop.buy(cart);
        String sessionId = MemorySessionIdRepository.getInstance().getSessionId();
        server.markPaid(sessionId);
        TransferActivity.markPaid(sessionId);
        methods.findViewById(R.id.card).performClick();
        Shop.returnResult(cart, methods);

        Shop.returnResult(cart, Shop.next(cart, TransferActivity.class));
        TicketActivity ticket = Shop.awaitNext(cart, TicketActivity.class);
        // The QR code is expected to be "QR-" plus the session id up to its first hyphen, e.g.
        // 7123-abc gives QR-7123.
        assertEquals("QR-" + sessionId.substring(0, sessionId.indexOf('-')), ticket.getIntent().getStringExtra(TicketActivity.QR_CODE));
        assertFalse(ticket.isFinishing());
    }

    @Test
    public void cardPaidButNotConfirmedByTheServerKeepsTheCart() {
        PaymentMethodsActivity methods = Shop.buy(cart);
        TransferActivity.markPaid(MemorySessionIdRepository.getInstance().getSessionId());
        methods.findViewById(R.id.card).performClick();
        Shop.returnResult(cart, methods);

        Shop.returnResult(cart, Shop.next(cart, TransferActivity.class));
        EventsScreen.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(cart.getString(R.string.transaction_unconfirmed_message), text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        // The cart still holds both tickets: 18000 hundredths is 180.00.
        assertEquals(18000, Bilety24Application.getInstance().getTicketsCart().getCartAmount());
    }
}
