/*
 * Robolectric tests of the events screen, run against the server that StandIn starts before each
 * test and stops after it. A Geocoder shadow always answers with Kraków. The helpers build the
 * activity and then read the adapter, the first row's title, or click a view nested in another.
 * Each test drives the UI the way a user would: scrolling, typing, editor actions, menu items and
 * dialogs. It then waits with idleUntil for the network results to reach the list. Some tests stop
 * or change the server before starting the screen, to shape what it receives.
 */
package pl.jaldevo.events.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.jaldevo.testing.EventsScreen.idleUntil;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import pl.jaldevo.R;
import pl.jaldevo.contact.ui.ContactActivity;
import pl.jaldevo.events.adapter.EventListAdapter;
import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.favorites.ui.FavoritesActivity;
import pl.jaldevo.login.PreferencesPersistentUserRepository;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.messages.ui.MessagesActivity;
import pl.jaldevo.standin.StandInServer;
import pl.jaldevo.testing.StandIn;
import pl.jaldevo.tickets.ui.TicketsActivity;
import pl.jaldevo.usersettings.UserSettingsActivity;
import pl.jaldevo.utils.CrashlyticsHelper;

/**
 * The events screen as the splash opens it, against the stand-in server (7 events on one page of 10).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EventsActivityTest.KrakowGeocoder.class)
public class EventsActivityTest {

    /**
     * Returned by StandIn.start; tests use it to add events before the screen loads.
     */
    private StandInServer server;
    /**
     * Set by start(). The helpers below read activity and list, so each test must call start()
     * before using them.
     */
    private EventsActivity activity;
    private RecyclerView list;

    /**
     * The device's geocoder: every place is in Kraków.
     */
    @Implements(Geocoder.class)
    public static class KrakowGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLocality("Kraków");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private void start() {
        // The intent carries no data or extras, so the screen lists events without a deep-link
        // filter.
        activity = Robolectric.buildActivity(EventsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventsActivity.class)).setup().get();
        list = activity.findViewById(R.id.events_list);
    }

    private EventListAdapter adapter() {
        return (EventListAdapter) list.getAdapter();
    }

    private String firstTitle() {
        // Reads the title of child 0. It needs at least one row laid out, or getChildAt returns
        // null and the call fails.
        return ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    private void click(int parentId, int id) {
        // Looks up the id inside the given parent, because compound views reuse child ids such as
        // container or selector. Idling then runs whatever the click handler posted.
        activity.findViewById(parentId).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browsesCardsAndLoadsMoreAtTheEnd() throws Exception {
        // The 7 seeded events plus 8 copies give 15. The first page holds 10 of them.
        server.addEventCopies(1001, 8);
        start();
        idleUntil(() -> adapter().size() == 10);
        // The load-more row follows the first page.
        assertEquals(11, adapter().getItemCount());
        assertEquals("Wystawa Impresjonistów", firstTitle());

        // Scrolling to position 10, the load-more row, asks for the next page. Once all 15 are
        // loaded, the item count equals the size, so no load-more row remains.
        list.scrollToPosition(10);
        idleUntil(() -> adapter().size() == 15);
        assertEquals(15, adapter().getItemCount());
    }

    @Test
    public void retriesAfterAnError() throws Exception {
        // With the server down, the first request fails and the list shows a single TextView
        // holding the download-error text.
        StandIn.stop();
        start();
        String error = activity.getString(R.string.events_downloading_error);
        idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0) instanceof TextView
                && ((TextView) list.getChildAt(0)).getText().toString().equals(error));

        // The server comes back before the click, so the retry from the error row gets the 7
        // seeded events.
        StandIn.start();
        list.getChildAt(0).performClick();
        idleUntil(() -> adapter().size() == 7);
    }

    @Test
    public void searchesByPhrase() throws Exception {
        start();
        idleUntil(() -> adapter().size() == 7);

        EditText query = activity.findViewById(R.id.search_edit);
        query.performClick();
        query.setText("hamlet");
        // Simulates the keyboard's search key on the phrase field.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The test also waits for a laid-out child, because firstTitle reads the row view and not
        // only the adapter.
        idleUntil(() -> adapter().size() == 1 && list.getChildCount() == 1);
        assertEquals("Hamlet", firstTitle());
    }

    /** Searches "hamlet" from the search bar, which stays open; returns its field. */
    private EditText searchHamletFromTheOpenBar() {
        // Waits only on the adapter size. Callers that read rows must wait for layout themselves.
        start();
        idleUntil(() -> adapter().size() == 7);
        EditText query = activity.findViewById(R.id.search_edit);
        query.performClick();
        query.setText("hamlet");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> adapter().size() == 1);
        return query;
    }

    @Test
    public void aClearedPhraseSearchedFromThePlaceFieldListsEachEventOnce() throws Exception {
        EditText query = searchHamletFromTheOpenBar();

        // The bar is still open: the phrase is deleted by hand and the search started from the place field.
        query.setText("");
        ((EditText) activity.findViewById(R.id.edit_location)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The test waits for at least 7, then sleeps 300 ms and idles again. Any late duplicate
        // response would have been appended by then, so an exact count of 7 shows each event is
        // listed once.
        idleUntil(() -> adapter().size() >= 7);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, adapter().size());
    }

    @Test
    public void aPhraseClearedByItsButtonListsAllEventsWhenTheBarCloses() {
        searchHamletFromTheOpenBar();
        View clear = activity.findViewById(R.id.clear_button);
        // The clear button is expected to be visible while the open bar holds a phrase.
        assertTrue(clear.isShown());
        clear.performClick();
        // Closing the bar after clearing must search again without a phrase, bringing back all 7
        // events.
        activity.findViewById(R.id.back_button).performClick();
        idleUntil(() -> adapter().size() == 7);
    }

    @Test
    public void filtersByTypeSellerPlaceAndDate() throws Exception {
        start();
        idleUntil(() -> adapter().size() == 7);

        // Concerts of one seller: either filter alone leaves more than one event.
        click(R.id.options_details_view, R.id.expand_button);
        // click() scopes each id to its parent, because the switch and the spinner both expose
        // generic child ids.
        click(R.id.concert_type_switch, R.id.container);
        click(R.id.institution_spinner, R.id.selector);
        Spinner sellers = activity.findViewById(R.id.institution_spinner).findViewById(R.id.spinner);
        // The sellers arrive from the server, so the test waits for the spinner's 4 entries before
        // picking index 3.
        idleUntil(() -> sellers.getAdapter().getCount() == 4);
        sellers.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        EditText place = activity.findViewById(R.id.edit_location);
        // A search from the place field applies the type and seller filters chosen above.
        place.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> adapter().size() == 1 && list.getChildCount() == 1);
        assertEquals("Festiwal Letni", firstTitle());

        // Up to ten days from now in Gdańsk: the festival is later, so the row lists the filters.
        click(R.id.dateTo, R.id.date_selector);
        // The date selector opens a DatePickerDialog, which ShadowDialog exposes as the latest
        // dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        // The date is set to today plus 10 days through the dialog. The positive button applies
        // it, as a user's confirm would.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        place.setText("Gdańsk");
        place.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.search_empty_result_message) != null);
        String filters = ((TextView) list.getChildAt(0).findViewById(R.id.search_empty_result_message)).getText().toString();
        // The message must name every active filter. The date appears as day.month; Calendar.MONTH
        // is zero-based, hence the +1. For example, day 5 with month index 2 gives "05.03".
        for (String filter : new String[] {"Gdańsk", "Concerts", "Klub Pod Gwiazdami",
                String.format(Locale.ROOT, "%02d.%02d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1)}) {
            assertTrue(filters, filters.contains(filter));
        }
    }

    @Test
    public void aPromotedSearchSendsItsFilter() {
        SearchRequest request = SearchRequest.createWithQuery("hamlet", 10);
        request.setPromoted(true);
        // json-simple parses whole numbers as Long, so the flag is compared with 1L. The flag sits
        // under the arrSearch object of the request body.
        JSONObject search = (JSONObject) ((JSONObject) JSONValue.parse(request.toJson())).get("arrSearch");
        assertEquals(1L, search.get("title_promoted"));
    }

    @Test
    public void fillsThePlaceFromTheDevicesLocation() throws Exception {
        // The permission and the enabled GPS provider must be in place before start, so the screen
        // sees them from its first check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start();

        click(R.id.location, R.id.location_icon);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.06);
        here.setLongitude(19.94);
        // The simulated fix goes to the screen's location listener. The shadow geocoder turns any
        // coordinates into Kraków, and the progress indicator must be hidden once the place is
        // filled.
        shadowOf(locationManager).simulateLocation(here);
        EditText place = activity.findViewById(R.id.edit_location);
        idleUntil(() -> place.getText().toString().equals("Kraków"));
        assertEquals(View.GONE, activity.findViewById(R.id.fetching_location_progress).getVisibility());
    }

    @Test
    public void theLocationIconAsksForThePermissionFirst() throws Exception {
        start();

        // Without a granted permission, the icon triggers a permission request instead of a
        // location lookup, and the icon stays visible.
        click(R.id.location, R.id.location_icon);

        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.location_icon).getVisibility());
    }

    private String openedBy(int menuItemId) {
        // clickMenuItem returns true only when the activity handled the item. Each call consumes
        // one entry of the started-activity queue, so the calls must stay in order.
        assertTrue(shadowOf(activity).clickMenuItem(menuItemId));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void userMenuOpensTheScreens() throws Exception {
        start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // When signed out, the tickets item is hidden.
        assertFalse(toolbar.getMenu().findItem(R.id.menu_tickets).isVisible());
        assertEquals(LoginActivity.class.getName(), openedBy(R.id.menu_login));
        assertEquals(FavoritesActivity.class.getName(), openedBy(R.id.menu_favorites));
        assertEquals(MessagesActivity.class.getName(), openedBy(R.id.menu_messages));
        assertEquals(ContactActivity.class.getName(), openedBy(R.id.menu_contact));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share_app));
        // The share action starts a chooser or send intent whose text contains the app's package
        // name.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains("pl.jaldevo"));

        // Signed in on another screen: back here the menu offers the tickets and the settings.
        new PreferencesPersistentUserRepository(activity, new CrashlyticsHelper()).saveLoggedUser("demo@example.com", 5001);
        // The user is saved straight to preferences, so onResume is called by hand to make the
        // screen read them again. Idling then lets the menu refresh.
        activity.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toolbar.getMenu().findItem(R.id.menu_login).isVisible());
        assertTrue(toolbar.getMenu().findItem(R.id.menu_settings).getTitle().toString().contains("demo@example.com"));
        assertEquals(TicketsActivity.class.getName(), openedBy(R.id.menu_tickets));
        assertEquals(UserSettingsActivity.class.getName(), openedBy(R.id.menu_settings));
    }
}
