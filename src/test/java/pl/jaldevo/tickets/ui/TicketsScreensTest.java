/*
 * Runs the ticket list and single-ticket screens against the local server that StandIn starts.
 * Before each test, setUp signs in the demo account through the web service and saves it as the
 * app's signed-in user. Each test can then buy a ticket through the same service with buy(). It
 * can also store that ticket in the local database with buyAndSave(), as the app does after a
 * purchase. The list is opened through the events screen's menu, and a ticket screen is built
 * straight from TicketActivity's calling intent.
 */
package pl.jaldevo.tickets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.jaldevo.R;
import pl.jaldevo.database.DatabaseHelper;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.login.PreferencesPersistentUserRepository;
import pl.jaldevo.map.ui.MapActivity;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.networking.cart.TicketParser;
import pl.jaldevo.networking.login.LoggedUser;
import pl.jaldevo.standin.StandInServer;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.StandIn;
import pl.jaldevo.utils.CrashlyticsHelper;
import pl.jaldevo.utils.HashUtil;
import pl.jaldevo.utils.WebServiceClient;

/**
 * The tickets screens against the stand-in server, with the demo user signed in and a ticket
 * bought and paid through the server's test hook.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsScreensTest {

    /**
     * The login request's password field is the SHA-256 hash of the plain password followed by
     * this salt.
     */
    private static final String SALT = "xX_T6!VjgNvUd0duWDkC)SCv)eKuwMh_";

    private StandInServer server;
    private Application app;
    private int userId;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // The login response is parsed for its id, which the purchase and getTicket requests below
        // send as uzm_id or user_mobile_id.
        userId = LoggedUser.createFromJsonString(post("\"email\":\"demo@example.com\",\"password\":\""
                + HashUtil.SHA256("demo1234" + SALT) + "\"", "login")).id;
        // Saving the user in preferences makes the screens that read the repository treat the demo
        // account as signed in.
        new PreferencesPersistentUserRepository(app, new CrashlyticsHelper()).saveLoggedUser("demo@example.com", userId);
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static String post(String fields, String method) throws Exception {
        // Builds the request body by placing the given JSON members after fixed mobile_id and
        // checksum members. For example, post("\"a\":1", "x") sends
        // {"mobile_id":"m","checksum":"c","a":1} to method x.
        return WebServiceClient.doPost("{\"mobile_id\":\"m\",\"checksum\":\"c\"," + fields + "}", method);
    }

    /** Buys and pays seat A1 of event 1001; returns the ticket's QR code. */
    private String buy() throws Exception {
        // Registers one ticket for seat_type 1 of event 1001. The seed numbers seats as eventId *
        // 1000 + order, so 1001001 is the first Parter seat, A1, and 101 is Parter's section id.
        // ocw_id 11 is the Normalny variant. The session id is read from result.info under the key
        // "session_id_3.2".
        String sessionId = new JSONObject(post("\"uzm_id\":" + userId + ",\"re_id\":1001,\"ss_id\":[\"101\"],"
                + "\"tickets\":[{\"sm_id\":\"1001001\",\"ocw_id\":\"11\",\"count\":1,\"seat_type\":1}],\"code\":null,\"channel\":1",
                "trnRegisterManual")).getJSONObject("result").getJSONObject("info").getString("session_id_3.2");
        // The server's test hook marks the session paid, and only after that is trnConfirm sent
        // for it.
        server.markPaid(sessionId);
        post("\"user_mobile_id\":" + userId + ",\"session_id\":\"" + sessionId + "\"", "trnConfirm");
        // The QR code is "QR-" plus the session id up to its first dash, so a session "abc-def"
        // gives "QR-abc". A session id with no dash makes substring throw.
        return "QR-" + sessionId.substring(0, sessionId.indexOf('-'));
    }

    /** Buys a ticket and stores it as the app does after a purchase: getTicket, parser, database. */
    private String buyAndSave() throws Exception {
        String qrCode = buy();
        // With an empty arrSearch this fetches the user's tickets, and each parsed ticket is
        // stored under userId. The ticket screen and the offline list read from that database.
        String json = post("\"arrSearch\":{},\"user_mobile_id\":" + userId + ",\"cardCode\":\"0\",\"accountNumber10\":\"0\"", "getTicket");
        for (Ticket ticket : new TicketParser().crateFromJsonString(json)) {
            new DatabaseHelper(app).insertTicket(ticket, userId);
        }
        return qrCode;
    }

    /** Opens the list from the events screen's menu, as the signed-in user does. */
    private TicketsActivity openList() {
        return openList(EventsScreen.open());
    }

    private TicketsActivity openList(EventsActivity events) {
        // clickMenuItem returns true only if the item was handled, so the assertion fails if the
        // tickets item is missing.
        assertTrue(shadowOf(events).clickMenuItem(R.id.menu_tickets));
        // The list screen is built from the intent the events screen really started, not from a
        // hand-made one.
        return EventsScreen.start(TicketsActivity.class, shadowOf(events).getNextStartedActivity());
    }

    private TicketActivity openTicket(String qrCode) {
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(TicketActivity.class, TicketActivity.getCallingIntent(app, qrCode, true)).setup().get();
    }

    @Test
    public void listsBoughtTicketAndOpensIt() throws Exception {
        // Only buy() is called, with nothing saved, so the single list item must come from the
        // server.
        String qrCode = buy();
        TicketsActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.tickets_list);
        EventsScreen.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.no_tickets).getVisibility());

        // A RecyclerView creates no child views until it has been measured and laid out, so
        // without these two calls getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // Clicking the row must start TicketActivity with the bought ticket's QR code as its
        // extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(qrCode, next.getStringExtra(TicketActivity.QR_CODE));
    }

    @Test
    public void savedTicketsShownWhenServerFails() throws Exception {
        buyAndSave();
        // The events screen is opened while the server is still reachable, and only the tickets
        // request is sent to the unreachable address.
        EventsActivity events = EventsScreen.open();
        WebServiceClient.setBaseUrl("http://127.0.0.1:1/");
        TicketsActivity activity = openList(events);
        RecyclerView list = activity.findViewById(R.id.tickets_list);
        // The error dialog is recognised by its AlertDialog title. Once it shows, the list must
        // still hold the one ticket read from the database.
        EventsScreen.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && app.getString(R.string.error_occured_label)
                .equals(((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void noTicketsShowsItsMessage() throws Exception {
        // No ticket is bought, so the empty message must show and the content view must be gone.
        TicketsActivity activity = openList();
        EventsScreen.idleUntil(() -> activity.findViewById(R.id.no_tickets).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void showsTicketWithQrCodeSeatsAndActions() throws Exception {
        // The ticket screen reads the saved ticket, so buyAndSave is needed here rather than buy.
        String qrCode = buyAndSave();
        TicketActivity activity = openTicket(qrCode);
        assertTrue(activity.getSupportActionBar().getTitle().toString().endsWith("Hamlet"));
        assertEquals("Your seat", ((TextView) activity.findViewById(R.id.seats_label)).getText().toString());
        LinearLayout places = activity.findViewById(R.id.places);
        assertEquals(2, places.getChildCount());
        ImageView qr = activity.findViewById(R.id.qr_code);
        // The placeholder comes first; the zxing code is drawn at the view's size.
        EventsScreen.idleUntil(() -> qr.getDrawable() != null && ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() == qr.getWidth());

        // Each action button is expected to start its own intent: the map screen, a view of the
        // event page, and a calendar event insert.
        activity.findViewById(R.id.map).performClick();
        assertEquals(MapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.event_page).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.calendar).performClick();
        assertEquals(CalendarContract.Events.CONTENT_URI, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void savedMuseumTicketStaysWhileItsVisitPeriodLasts() {
        // Both values are in epoch seconds, and a day is 86400 of them.
        int now = (int) (System.currentTimeMillis() / 1000);
        int day = 86400;
        // Bought a month ago for an exhibition that is open for another month.
        new DatabaseHelper(app).insertTicket(new Ticket(1, 1006, 1, now - 30 * day, "Wystawa Impresjonistów", "Galeria",
                "ul. Floriańska 3", null, "", "", "Galeria", "ul. Floriańska 3", "31-019", "Kraków", "Wstęp", 5, 1,
                "QR-M", 1, 1, "" + (now - 31 * day), "" + (now + 30 * day), ""), userId);
        // The ticket is inserted straight into the database with no purchase. It was bought 30
        // days ago, and its visit period runs from 31 days ago to 30 days ahead, so the screen
        // must stay open.
        assertFalse(openTicket("QR-M").isFinishing());
    }

    @Test
    public void ticketNotSavedClosesScreen() {
        // No ticket with this code is stored, so the screen must close itself during setup.
        assertTrue(openTicket("QR-0").isFinishing());
    }

    private void sendByEmail(TicketActivity activity, String email) {
        activity.findViewById(R.id.send_email).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.input);
        // The dialog's input is filled in beforehand with the signed-in account's email, and the
        // helper replaces it before confirming.
        assertEquals("demo@example.com", input.getText().toString());
        input.setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void sendsTicketByEmail() throws Exception {
        TicketActivity activity = openTicket(buyAndSave());
        sendByEmail(activity, "friend@example.com");
        EventsScreen.idleUntil(() -> app.getString(R.string.ticket_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendingUnknownTransactionShowsError() throws Exception {
        String qrCode = buyAndSave();
        // StandIn.start stops the running server and starts a fresh one with new seed data. The
        // saved ticket's transaction is therefore unknown to the server that receives the send
        // request.
        server = StandIn.start();
        TicketActivity activity = openTicket(qrCode);
        sendByEmail(activity, "friend@example.com");
        EventsScreen.idleUntil(() -> app.getString(R.string.ticket_send_error).equals(ShadowToast.getTextOfLatestToast()));
    }
}
