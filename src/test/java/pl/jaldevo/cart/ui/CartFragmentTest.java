package pl.jaldevo.cart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * The cart of two "Festiwal Letni" tickets (Płyta, Normalny: 90.00 PLN, of which 3.00 PLN service
 * fee), reached from the events list through the seat choice.
 */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    private CartActivity cart;

    @Before
    public void setUp() {
        StandIn.start();
        cart = Shop.cartWithTickets("Festiwal", 2);
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    private RecyclerView list() {
        RecyclerView list = cart.findViewById(R.id.ticket_list);
        // Without this wait, view holders may be missing or stale while a layout or an adapter
        // update is pending.
        EventsScreen.idleUntil(() -> !list.isComputingLayout() && !list.hasPendingAdapterUpdates());
        return list;
    }

    @Test
    public void showsEventTicketsSumAndServiceFee() {
        assertEquals("Festiwal Letni", ((TextView) cart.findViewById(R.id.event_item).findViewById(R.id.title)).getText().toString());
        assertEquals("Do zapłaty: 180.00 PLN", text(R.id.summary_sum));
        // Two tickets at 90.00 give 180.00. Their two 3.00 fees give 6.00, which leaves 174.00 for
        // the tickets themselves.
        assertEquals("Bilety: 174.00 PLN, opłata serwisowa: 6.00 PLN", text(R.id.summary_sum_both));
        RecyclerView list = list();
        // A section row at position 0 plus the two ticket rows gives 3 items.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof pl.jaldevo.adapter.CartTicketsAdapter.SectionViewHolder);
    }

    @Test
    public void removeByXAndBySwipeThenUndo() {
        // Taps remove on the first ticket row, which halves the sum to 90.00.
        list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.remove).performClick();
        EventsScreen.idleUntil(() -> text(R.id.summary_sum).equals("Do zapłaty: 90.00 PLN"));

        RecyclerView.ViewHolder row = list().findViewHolderForAdapterPosition(1);
        // Calls the swipe callback directly instead of dragging, which removes the remaining
        // ticket.
        new CartItemSwipedCallback(cart.getCartFragment()).onSwiped(row, ItemTouchHelper.LEFT);
        EventsScreen.idleUntil(() -> list().getAdapter().getItemCount() == 1);
        // With the cart empty, the buy button is hidden but still takes its space.
        assertEquals(View.INVISIBLE, cart.findViewById(R.id.buy_fab).getVisibility());

        // Each undo brings back one removed ticket: first the sum returns to 90.00, then to
        // 180.00.
        undo();
        EventsScreen.idleUntil(() -> text(R.id.summary_sum).equals("Do zapłaty: 90.00 PLN"));
        undo();
        EventsScreen.idleUntil(() -> text(R.id.summary_sum).equals("Do zapłaty: 180.00 PLN"));
    }

    @Test
    public void promoCodeLowersTheSum() {
        applyPromoCode("PROMO10");
        // 10% off 180.00 gives 162.00.
        EventsScreen.idleUntil(() -> text(R.id.summary_sum).equals("Do zapłaty: 162.00 PLN"));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.promo_code).getVisibility());
    }

    @Test
    public void unknownPromoCodeGivesNoDiscount() {
        applyPromoCode("NOSUCHCODE");
        // Waits for the code dialog to close before the sum is read.
        EventsScreen.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Do zapłaty: 180.00 PLN", text(R.id.summary_sum));
        // The cart keeps amounts in hundredths: 18000 is 180.00 PLN.
        assertEquals(18000, Bilety24Application.getInstance().getTicketsCart().getCartAmount());
    }

    private void applyPromoCode(String code) {
        cart.findViewById(R.id.discount_fab).performClick();
        // The latest dialog is the promo-code prompt opened by the click just before.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Clicks the action of the snackbar shown last. */
    private void undo() {
        // The snackbar shows up asynchronously, so the test waits for its action view before
        // clicking.
        EventsScreen.idleUntil(() -> findSnackbarAction() != null);
        findSnackbarAction().performClick();
    }

    private View findSnackbarAction() {
        View root = cart.getWindow().getDecorView();
        // Searches from the window's decor view using the Material library id of the snackbar's
        // action button.
        return root.findViewById(com.google.android.material.R.id.snackbar_action);
    }
}
