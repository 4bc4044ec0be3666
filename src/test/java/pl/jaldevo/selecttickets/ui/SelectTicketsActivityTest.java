/*
 * Robolectric tests of the ticket selection screen, run against the server that StandIn starts
 * before each test. event() fetches the seeded event list with a real HTTP POST and picks one by
 * repertoire id. start() saves it as the selected event and builds the screen from its calling
 * intent. waitForDownload then polls until the loading dialog is gone. Seats are reached through
 * private fields read by reflection: screenPoint maps a seat's plan rectangle through the touch
 * listener's pivot, scale and translation, so synthetic touches hit it. Assertions read the cart
 * badge, the TicketsCart held by the application, the seat state and the latest dialog.
 */
package pl.jaldevo.selecttickets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.room.RoomElement;
import pl.jaldevo.model.room.Seat;
import pl.jaldevo.model.room.Section;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.view.ManualSeatSelectionTouchListener;
import pl.jaldevo.view.ManualSeatSelectionView;

import pl.jaldevo.R;
import pl.jaldevo.cart.ui.CartActivity;
import pl.jaldevo.view.SvgRoomView;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.PreferencesSelectedEventRepository;
import pl.jaldevo.standin.StandInServer;
import pl.jaldevo.testing.StandIn;
import pl.jaldevo.utils.JsonParser;
import pl.jaldevo.utils.WebServiceClient;

/**
 * The ticket selection jobs against the stand-in server, whose seed has 1001 (numbered room),
 * 1002 (SVG overview), 1003 (not numbered) and 1004 (sold out); the room's transaction_limit is 8.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTicketsActivityTest {

    /**
     * Kept so the base URL can be restored after a test points the client elsewhere.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /**
     * Posts getEventList with an empty search and scans the parsed result linearly. It returns
     * null when no event has the id, and start() would then receive null. The call blocks on the
     * test thread.
     */
    private static EventEntity event(int repertoireId) throws Exception {
        for (EventEntity e : JsonParser.parseGetEventListResult(WebServiceClient.doPost(
                "{\"mobile_id\":\"m\",\"checksum\":\"c\",\"arrSearch\":{}}", "getEventList")).result) {
            if (e.repertoireId == repertoireId) return e;
        }
        return null;
    }

    /** As the details screen's buy button: the event saved as the selected one, then the screen's own intent. */
    private static SelectTicketsActivity start(EventEntity event) {
        new PreferencesSelectedEventRepository(RuntimeEnvironment.getApplication()).setSelectedEvent(event);
        // This activity is only built, not created. It serves as the Context for getCallingIntent.
        Activity details = Robolectric.buildActivity(Activity.class).get();
        return Robolectric.buildActivity(SelectTicketsActivity.class, SelectTicketsActivity.getCallingIntent(details, event))
                .setup().get();
    }

    /** Runs the looper until the room plan download (real HTTP) has ended and its loading dialog is gone. */
    private static void waitForDownload() throws Exception {
        // Polls at most 200 rounds of 25 ms, about 5 s. It stops as soon as the latest dialog is
        // no longer a showing ProgressDialog. A timeout does not fail here; later assertions
        // would. The last idle runs whatever the dismissal posted.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SelectTicketsActivity open(int repertoireId) throws Exception {
        SelectTicketsActivity activity = start(event(repertoireId));
        waitForDownload();
        return activity;
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, running delayed posts such as animations that plain
        // idle() would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Free seats of the page's section, in plan order. */
    private static List<Seat> freeSeats(ManualSeatSelectionView view) throws Exception {
        // Reads the view's private drawingSection and keeps only Seat elements enabled for sale,
        // in the order getElements returns them.
        List<Seat> seats = new ArrayList<>();
        for (RoomElement element : ((Section) field(view, "drawingSection")).getElements()) {
            if (element instanceof Seat && ((Seat) element).isEnabledForSell()) seats.add((Seat) element);
        }
        return seats;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself. A field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A finger down and up on the seat, where the plan draws it. */
    private static void tap(ManualSeatSelectionView view, Seat seat) throws Exception {
        Point at = screenPoint(view, seat);
        // Down at 0 ms and up at 10 ms on the same point, with no movement, so the touch listener
        // sees a tap and not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at.x, at.y, 0));
        idle(10);
    }

    /** Where the plan draws the seat's centre. */
    private static Point screenPoint(ManualSeatSelectionView view, Seat seat) throws Exception {
        ManualSeatSelectionTouchListener t = (ManualSeatSelectionTouchListener) field(view, "touchListener");
        Rect r = seat.getPixelRect();
        Point pivot = t.getPivot();
        // Scales the seat's centre about the pivot, then adds the translation. For example, centre
        // x 100, pivot 50, scale 2 and translation 10 give (100-50)*2+50+10 = 160. The int cast
        // truncates.
        return new Point((int) ((r.centerX() - pivot.x) * t.getScaleFactor() + pivot.x + t.getTranslateXForRealRedraw()),
                (int) ((r.centerY() - pivot.y) * t.getScaleFactor() + pivot.y + t.getTranslateYForRealRedraw()));
    }

    /** Taps a free seat and picks the price variant at the index; the ticket then flies to the cart. */
    private static void pickSeat(ManualSeatSelectionView view, Seat seat, int variant) throws Exception {
        tap(view, seat);
        // A tap on a free seat must have opened the price-variant chooser. Otherwise this cast
        // fails.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, variant, variant);
        // 1500 ms lets the ticket's flight to the cart finish before the next step.
        idle(1500);
    }

    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static String badge(Activity activity) {
        TextView count = activity.getWindow().getDecorView().findViewById(R.id.cart_count);
        // Returns an empty string while the badge is hidden, so "" means the cart shows no count.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    @Test
    public void numberedRoomSeatsGoToTheCartWithTheirVariantAndDropOnASecondTap() throws Exception {
        SelectTicketsActivity activity = open(1001);
        ManualSeatSelectionView plan = activity.findViewById(R.id.manualSelectionView);
        List<Seat> seats = freeSeats(plan);

        pickSeat(plan, seats.get(0), 1);
        pickSeat(plan, seats.get(1), 0);

        assertEquals("2", badge(activity));
        TicketsCart cart = Bilety24Application.getInstance().getTicketsCart();
        // After the second tap below, 12000 remains. So the first seat's variant 1 costs 8000 and
        // the second seat's variant 0 costs 12000.
        assertEquals(8000 + 12000, cart.getCartAmount());
        assertTrue(seats.get(0).isSelected());

        // A tap on an already selected seat removes its ticket without opening a chooser.
        tap(plan, seats.get(0));

        assertEquals("1", badge(activity));
        assertEquals(12000, cart.getCartAmount());
        assertFalse(seats.get(0).isSelected());
    }

    @Test
    public void aLongSwipeAlongTheFittedPlanSelectsNoSeat() throws Exception {
        SelectTicketsActivity activity = open(1001);
        ManualSeatSelectionView plan = activity.findViewById(R.id.manualSelectionView);
        Seat seat = freeSeats(plan).get(0);
        Point at = screenPoint(plan, seat);
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // The finger moves 200 px right and comes back before lifting. The net displacement is
        // zero, but the long travel must make it a swipe.
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, at.x + 200, at.y, 0));
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, at.x, at.y, 0));
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 15, MotionEvent.ACTION_UP, at.x, at.y, 0));
        idle(10);
        // No price-variant chooser opened.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void aSectionEmptiedOnThePlanOrByMinusLeavesTheCart() throws Exception {
        SelectTicketsActivity activity = open(1001);
        ManualSeatSelectionView plan = activity.findViewById(R.id.manualSelectionView);
        Seat seat = freeSeats(plan).get(0);
        pickSeat(plan, seat, 0);
        // The second tap removes the only ticket, and the section's entry must leave the cart
        // instead of staying with zero tickets.
        tap(plan, seat);
        TicketsCart cart = Bilety24Application.getInstance().getTicketsCart();
        assertTrue(cart.getTicketsForSections().isEmpty());

        // The standing area's page, after the room plan's.
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle(10);
        View variant = ((RecyclerView) activity.findViewById(R.id.payment_variants_container)).getChildAt(0);
        variant.findViewById(R.id.inc).performClick();
        idle(10);
        // Plus then minus on the first variant brings the section back to zero, which must also
        // empty the cart.
        variant.findViewById(R.id.dec).performClick();
        idle(10);
        assertTrue(cart.getTicketsForSections().isEmpty());
    }

    @Test
    public void numberedRoomRefusesATicketOverTheTransactionLimit() throws Exception {
        SelectTicketsActivity activity = open(1001);
        ManualSeatSelectionView plan = activity.findViewById(R.id.manualSelectionView);
        List<Seat> seats = freeSeats(plan);
        // Eight tickets reach the room's transaction_limit of 8.
        for (int i = 0; i < 8; i++) {
            pickSeat(plan, seats.get(i), 0);
        }

        // The ninth seat is refused: the badge stays at 8, the seat stays unselected, and a dialog
        // whose positive button opens the cart is shown.
        tap(plan, seats.get(8));

        assertEquals("8", badge(activity));
        assertFalse(seats.get(8).isSelected());
        AlertDialog full = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.max_tickets_amount), title(full));
        full.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void svgOverviewOpensTheTappedSectionsPage() throws Exception {
        SelectTicketsActivity activity = open(1002);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The first fragment's view is the SVG overview, and the pager's page 0 holds it.
        SvgRoomView overview = (SvgRoomView) activity.getSupportFragmentManager().getFragments().get(0).getView();

        // The page is handed over as it is: a data URL would end at the first '#' of the seed's
        // "#3366cc", losing the second section and the script that follows the drawing.
        String page = shadowOf(overview).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("fill=\"#cc6633\"") && page.contains("sectionClicked(1)"));

        // What the page's script calls when section "sec_b" (the second) is tapped.
        Object script = shadowOf(overview).getJavascriptInterface("SvgJsInterface");
        // The method is looked up by reflection and made accessible, because the interface
        // object's class is not visible here.
        Method sectionClicked = script.getClass().getDeclaredMethod("sectionClicked", String.class);
        sectionClicked.setAccessible(true);
        // Section index 1 is passed as the page's script would pass it. With the overview on page
        // 0, section 1 opens page 2.
        sectionClicked.invoke(script, "1");
        idle(10);

        assertEquals(2, pager.getCurrentItem());
        assertEquals("Sektor B", pager.getAdapter().getPageTitle(2).toString());
    }

    @Test
    public void notNumberedCountGoesUpAndDownPerPriceVariant() throws Exception {
        SelectTicketsActivity activity = open(1003);
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView variants = page.findViewById(R.id.payment_variants_container);

        // Steps: first variant +1 +1, second variant +1, first variant -1. Each row ends at 1, the
        // badge shows 2, and the total is one ticket of each variant.
        variants.getChildAt(0).findViewById(R.id.inc).performClick();
        idle(10);
        variants.getChildAt(0).findViewById(R.id.inc).performClick();
        idle(10);
        variants.getChildAt(1).findViewById(R.id.inc).performClick();
        idle(10);
        variants.getChildAt(0).findViewById(R.id.dec).performClick();
        idle(10);

        assertEquals("1", ((TextView) variants.getChildAt(0).findViewById(R.id.label)).getText().toString());
        assertEquals("1", ((TextView) variants.getChildAt(1).findViewById(R.id.label)).getText().toString());
        assertEquals("2", badge(activity));
        TicketsCart cart = Bilety24Application.getInstance().getTicketsCart();
        assertEquals(9000 + 6000, cart.getCartAmount());
    }

    @Test
    public void eventWithoutFreeTicketsSaysSoAndCloses() throws Exception {
        SelectTicketsActivity activity = open(1004);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Event 1004 is sold out, so a dialog appears instead of pages. Its positive button must
        // finish the screen.
        assertEquals(activity.getString(R.string.no_avaliable_tickets_label), title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void cartIconOpensTheCart() throws Exception {
        SelectTicketsActivity activity = open(1003);

        // findViewById returns the first view with this id in the decor view's tree, here the cart
        // icon's container in the toolbar.
        activity.getWindow().getDecorView().findViewById(R.id.container).performClick();

        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void roomPlanErrorOffersARetryThatLoadsThePages() throws Exception {
        EventEntity event = event(1003);
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the download fails with a refused connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // setBaseUrl is static and changes the client for every later request, which is why it is
        // set back to the server's URL before the retry.
        WebServiceClient.setBaseUrl("http://127.0.0.1:" + closedPort + "/");
        SelectTicketsActivity activity = start(event);
        waitForDownload();
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_occured_label), title(retry));

        WebServiceClient.setBaseUrl(server.baseUrl());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDownload();

        // The not-numbered event 1003 loads two pages once the retry succeeds.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void cancellingTheLoadingDialogClosesTheScreen() throws Exception {
        // The test does not wait for the download, so the loading dialog is still the latest
        // dialog.
        SelectTicketsActivity activity = start(event(1001));

        // Pressing back on the loading dialog cancels it, and the screen must then finish.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle(10);

        assertTrue(activity.isFinishing());
    }
}
