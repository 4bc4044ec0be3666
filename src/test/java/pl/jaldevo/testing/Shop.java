package pl.jaldevo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.cart.ui.CartActivity;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.jaldevo.events.repository.PreferencesSelectedEventRepository;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity;
import pl.jaldevo.terms.ui.PaymentTermsActivity;
import pl.jaldevo.utils.JsonParser;
import pl.jaldevo.utils.WebServiceClient;

/**
 * Walks the app's own screens, against the stand-in server: from an event's details through the
 * not-numbered seat choice to the cart, and from the cart's buy button through sign-in and the
 * terms to the payment-methods screen. A screen started for a result is built from the intent the
 * app started, and its result is handed back to the screen that asked for it.
 */
public final class Shop {

    public static final String EMAIL = "demo@example.com";
    private static final String PASSWORD = "demo1234";

    private Shop() {
    }

    /**
     * Runs the main looper (its clock 50 ms on per round, for animations) until the condition holds;
     * AsyncTasks and real HTTP finish in between.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks and lets the main looper run (ButterKnife ignores a click until the previous one's turn is over). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, built and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the child closes, then hands its result to the parent that started it. */
    public static void returnResult(Activity parent, Activity child) {
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the event details of the first event found by title to the cart, with tickets of its first price variant. */
    public static CartActivity cartWithTickets(String title, int tickets) throws Exception {
        // Robolectric creates a manifest provider only when asked for it; Picasso's gives Picasso its context.
        Bilety24Application.getInstance().getContentResolver().acquireContentProviderClient("pl.jaldevo.com.squareup.picasso").close();
        String list = WebServiceClient.doPost("{\"arrSearch\":{\"title\":\"" + title + "\"}}", "getEventList");
        new PreferencesSelectedEventRepository(Bilety24Application.getInstance())
                .setSelectedEvent(JsonParser.parseGetEventListResult(list).result[0]);
        Activity details = Robolectric.buildActivity(EventDetailsActivity.class,
                EventDetailsActivity.getCallingIntent(Bilety24Application.getInstance())).setup().get();
        details.findViewById(R.id.buy_button).performClick();
        Activity select = next(details, SelectTicketsActivity.class);
        waitFor(() -> select.findViewById(R.id.inc) != null);
        View inc = select.findViewById(R.id.inc);
        for (int i = 0; i < tickets; i++) {
            inc.performClick();
        }
        shadowOf(select).clickMenuItem(R.id.menu_go_to_cart);
        return next(select, CartActivity.class);
    }

    /** Buy: sign in with the demo account if not signed in yet, accept the terms (with marketing), on to the payment-methods screen. */
    public static PaymentMethodsActivity buy(CartActivity cart) {
        click(cart.findViewById(R.id.buy_fab));
        LoginActivity login = next(cart, LoginActivity.class);
        if (!login.isFinishing()) {
            click(login.findViewById(R.id.show_login));
            ((TextView) login.findViewById(R.id.email)).setText(EMAIL);
            ((TextView) login.findViewById(R.id.password)).setText(PASSWORD);
            login.findViewById(R.id.login).performClick();
        }
        returnResult(cart, login);

        PaymentTermsActivity terms = next(cart, PaymentTermsActivity.class);
        terms.findViewById(R.id.accept_terms).performClick();
        terms.findViewById(R.id.marketing).performClick();
        terms.findViewById(R.id.accept).performClick();
        returnResult(cart, terms);

        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        return next(cart, PaymentMethodsActivity.class);
    }
}
