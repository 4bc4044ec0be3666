/*
 * Stores favourites directly through FavoritesRepositoryImpl, opens the favourites screen from the
 * events screen's menu, and checks that tapping a row opens that row's event and that a row's
 * remove button deletes that same event from storage. Events get start times relative to now, so
 * one thirty days in the past stays stored but is not listed. The second test shows that list
 * positions still map to the right stored events when such a hidden entry comes first in storage.
 */
package pl.jaldevo.favorites.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.favorites.repository.FavoritesRepositoryImpl;
import pl.jaldevo.testing.EventsScreen;
import pl.jaldevo.testing.StandIn;

/**
 * The favourites list opened from the events screen's menu: open a favourite, remove one. The
 * list hides events older than a week, which must not shift what a row opens or removes.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    /**
     * Seconds in a day; event times are counted in seconds, not milliseconds.
     */
    private static final int DAY = 86400;

    private FavoritesRepositoryImpl favorites;
    private FavoritesActivity activity;

    @Before
    public void setUp() {
        StandIn.start();
        favorites = new FavoritesRepositoryImpl(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static EventEntity event(int id, String title, int daysFromNow) {
        // Now in epoch seconds plus daysFromNow days; for example -30 gives a start thirty days
        // ago.
        int time = (int) (System.currentTimeMillis() / 1000) + daysFromNow * DAY;
        // Events differ only in id, title, start time and the id-derived fields: id 2 gets 20 in
        // the id * 10 slot and URLs ending in 2.
        return new EventEntity(id, 1, "Teatr Miejski", time, title, "", null, "", "Sala", 1, "ul. Teatralna 1", "31-001",
                "Kraków", 1, id * 10, "http://127.0.0.1/event/" + id, "", null, "http://127.0.0.1/img/" + id + ".png", 0, "0", "0", 0, 1, 0, "");
    }

    private RecyclerView openFavoritesFromEvents() {
        EventsActivity events = EventsScreen.open();
        shadowOf(events).clickMenuItem(R.id.menu_favorites);
        // The menu click only records the started intent; start launches FavoritesActivity from it
        // and keeps it in activity, which openRow reads.
        activity = EventsScreen.start(FavoritesActivity.class, shadowOf(events).getNextStartedActivity());
        return activity.findViewById(R.id.favorites_list);
    }

    /**
     * Taps the whole row, starts the details screen from the intent it produced, and returns the
     * title shown there.
     */
    private String openRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        EventsScreen.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        EventDetailsActivity details = EventsScreen.start(EventDetailsActivity.class, intent);
        return ((TextView) details.findViewById(R.id.title)).getText().toString();
    }

    /**
     * Tapping the row's remove view, not the row, deletes the entry; the idle gives the list time
     * to update.
     */
    private void removeRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.remove).performClick();
        EventsScreen.idle();
    }

    /**
     * Ids in the order getFavorites returns them, so the assertions check order as well as
     * content.
     */
    private List<Integer> storedIds() {
        List<Integer> ids = new ArrayList<>();
        for (EventEntity event : favorites.getFavorites()) {
            ids.add(event.repertoireId);
        }
        return ids;
    }

    @Test
    public void listOpenAndRemove() {
        favorites.addFavorite(event(1, "Pierwszy", 2));
        favorites.addFavorite(event(2, "Drugi", 3));
        RecyclerView list = openFavoritesFromEvents();
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is the second favourite added.
        assertEquals("Drugi", openRow(list, 1));

        removeRow(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Removing row 0 drops event 1 and leaves only event 2 stored.
        assertEquals(List.of(2), storedIds());
    }

    @Test
    public void hiddenOldFavoriteDoesNotShiftRows() {
        // Added first, this past event sits at index 0 of storage but is not shown in the list.
        favorites.addFavorite(event(9, "Dawny", -30));
        favorites.addFavorite(event(1, "Pierwszy", 2));
        favorites.addFavorite(event(2, "Drugi", 3));
        RecyclerView list = openFavoritesFromEvents();
        // Three stored, two listed.
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 must open Pierwszy, not the hidden event at storage index 0.
        assertEquals("Pierwszy", openRow(list, 0));

        removeRow(list, 1);
        // Removing row 1 deletes event 2; the hidden event 9 stays, and storage order is
        // unchanged.
        assertEquals(List.of(9, 1), storedIds());
    }
}
