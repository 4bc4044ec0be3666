package pl.jaldevo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.jaldevo.R;
import pl.jaldevo.cart.ui.CartActivity;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity;
import pl.jaldevo.terms.ui.PaymentTermsActivity;

/**
 * Walks the app's own screens, against the stand-in server: from the events list through an
 * event's details and the not-numbered seat choice to the cart, and from the cart's buy button
 * through sign-in and the terms to the payment-methods screen. A screen started for a result is
 * built from the intent the app started, and its result is handed back to the screen that asked.
 */
public final class Shop {

    public static final String EMAIL = "demo@example.com";
    private static final String PASSWORD = "demo1234";

    private Shop() {
    }

    /** Clicks and lets the main looper run (ButterKnife ignores a click until the previous one's turn is over). */
    public static void click(View view) {
        view.performClick();
        EventsScreen.idle();
    }

    /** The next screen the activity started, built and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started or a different screen was; matched by class name.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        // Started through EventsScreen, so the screen is resumed and the looper run before it is
        // returned.
        return EventsScreen.start(type, intent);
    }

    /** Waits until the activity starts a screen, then builds it. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        // peek leaves the intent queued, so next can still take it.
        EventsScreen.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** Waits until the child closes, then hands its result to the parent that started it. */
    public static void returnResult(Activity parent, Activity child) {
        EventsScreen.idleUntil(child::isFinishing);
        // Delivered against the child's own intent, so the parent's request for it receives the
        // child's result code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        EventsScreen.idle();
    }

    /** From the events list (the card whose title starts so) to the cart, with tickets of the event's first price variant. */
    public static CartActivity cartWithTickets(String title, int tickets) {
        EventsActivity events = EventsScreen.open();
        Activity details = EventsScreen.start(EventDetailsActivity.class, EventsScreen.clickEvent(events, position(events, title)));
        click(details.findViewById(R.id.buy_button));
        Activity select = next(details, SelectTicketsActivity.class);
        // The not-numbered page is built only after the room plan download, so inc exists only
        // then.
        EventsScreen.idleUntil(() -> select.findViewById(R.id.inc) != null);
        View inc = select.findViewById(R.id.inc);
        // Every click goes to the first variant's inc, the first found in the view tree.
        for (int i = 0; i < tickets; i++) {
            inc.performClick();
        }
        shadowOf(select).clickMenuItem(R.id.menu_go_to_cart);
        return next(select, CartActivity.class);
    }

    private static int position(EventsActivity events, String title) {
        RecyclerView list = events.findViewById(R.id.events_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the screen; scrolling first gives the position a
            // view holder.
            list.scrollToPosition(i);
            EventsScreen.idle();
            TextView cardTitle = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
            // Cards without a title view are skipped.
            if (cardTitle != null && cardTitle.getText().toString().startsWith(title)) {
                return i;
            }
        }
        throw new AssertionError("no event " + title);
    }

    /** Buy: sign in with the demo account if not signed in yet, accept the terms (with marketing), on to the payment-methods screen. */
    public static PaymentMethodsActivity buy(CartActivity cart) {
        click(cart.findViewById(R.id.buy_fab));
        LoginActivity login = next(cart, LoginActivity.class);
        // Login finishes at once when already signed in; then the form is left untouched.
        if (!login.isFinishing()) {
            // Switches to the sign-in form before the fields are filled.
            click(login.findViewById(R.id.show_login));
            ((TextView) login.findViewById(R.id.email)).setText(EMAIL);
            ((TextView) login.findViewById(R.id.password)).setText(PASSWORD);
            login.findViewById(R.id.login).performClick();
        }
        // The cart's flow continues only once it receives the login result.
        returnResult(cart, login);

        PaymentTermsActivity terms = next(cart, PaymentTermsActivity.class);
        terms.findViewById(R.id.accept_terms).performClick();
        terms.findViewById(R.id.marketing).performClick();
        terms.findViewById(R.id.accept).performClick();
        // Handing back the accepted terms lets the cart start the payment methods.
        returnResult(cart, terms);

        // The payment-methods screen is started after asynchronous work, so this waits for it.
        return awaitNext(cart, PaymentMethodsActivity.class);
    }
}
