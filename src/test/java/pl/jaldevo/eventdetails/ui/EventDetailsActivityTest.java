/*
 * Opens the event details screen by tapping the second card of the events list, then checks the
 * fields shown, the buy, share and map intents, and the favourite checkbox. The favourite must
 * still be ticked in a newly started details activity and must be cleared, in storage too, by a
 * second tap. StandIn.start runs before the list is opened and StandIn.stop after each test.
 */
package pl.jaldevo.eventdetails.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.jaldevo.R;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.favorites.repository.FavoritesRepositoryImpl;
import pl.jaldevo.map.ui.MapActivity;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.StandIn;

/**
 * The details of the second event of the list (seed 1001 "Hamlet"), opened by tapping its card.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsActivityTest {

    /**
     * favoriteIsKept replaces this with a new instance, so text and click always read the current
     * screen.
     */
    private EventDetailsActivity details;

    @Before
    public void openDetailsFromList() {
        StandIn.start();
        // Position 1 is the second card, expected to be event 1001; the intent is checked to
        // target the details screen before it is started.
        Intent intent = EventsScreen.clickEvent(EventsScreen.open(), 1);
        assertEquals(EventDetailsActivity.class.getName(), intent.getComponent().getClassName());
        details = EventsScreen.start(EventDetailsActivity.class, intent);
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view, lets the main looper run for 100 ms so the click's work completes, then takes
     * the next activity the details screen started.
     */
    private Intent click(int id) {
        details.findViewById(id).performClick();
        EventsScreen.idle();
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void showsEventAndBuysItsTickets() {
        assertEquals("Hamlet", text(R.id.title));
        assertEquals("Teatr Miejski", text(R.id.seller));
        assertEquals("Duża Scena", text(R.id.room));
        assertEquals("ul. Teatralna 1, Kraków", text(R.id.address));
        assertEquals("Tragedia w pięciu aktach.", text(R.id.description).trim());
        assertFalse(text(R.id.date).isEmpty());
        assertFalse(text(R.id.event_type).isEmpty());

        Intent buy = click(R.id.buy_button);
        assertEquals(SelectTicketsActivity.class.getName(), buy.getComponent().getClassName());
        // The buy intent carries the whole EventEntity under the key event; its repertoireId must
        // match the tapped card.
        assertEquals(1001, ((EventEntity) buy.getSerializableExtra("event")).repertoireId);
    }

    @Test
    public void favoriteIsKept() {
        CheckBox favorite = details.findViewById(R.id.favorite);
        assertFalse(favorite.isChecked());
        favorite.performClick();
        assertTrue(favorite.isChecked());

        // A second details activity is built from getCallingIntent; its box can only be ticked if
        // the first tap stored the favourite.
        details = EventsScreen.start(EventDetailsActivity.class, EventDetailsActivity.getCallingIntent(details));
        assertTrue(((CheckBox) details.findViewById(R.id.favorite)).isChecked());
    }

    @Test
    public void secondToggleRemovesFavorite() {
        CheckBox favorite = details.findViewById(R.id.favorite);
        favorite.performClick();
        favorite.performClick();
        assertFalse(favorite.isChecked());
        // Besides the unticked box, the repository itself must be empty, so the second tap deletes
        // the stored favourite, not just the view state.
        assertTrue(new FavoritesRepositoryImpl(details).getFavorites().isEmpty());
    }

    @Test
    public void sharesEventUrl() {
        Intent share = click(R.id.share_button);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the event's URL, ending in its id 1001.
        assertEquals("http://127.0.0.1/event/1001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void opensMapOfPlace() {
        Intent map = click(R.id.map_button);
        // The map intent carries the place as one comma-joined string under MAP_POINT_DATA.
        assertEquals("50.0614,19.9366", map.getStringExtra(MapActivity.MAP_POINT_DATA));
        MapActivity mapActivity = EventsScreen.start(MapActivity.class, map);
        // MapActivity started with that intent must not finish straight away.
        assertFalse(mapActivity.isFinishing());
    }
}
