/*
 * Keeps all favorites as a single shared-preferences string, encoded and decoded by JsonTreeHelper
 * with Gson. Every operation reads the whole list again, changes it in memory and writes it all
 * back with a synchronous commit, so nothing is cached between calls. Events are matched by
 * repertoireId, while removal by index follows the stored order.
 */
package pl.jaldevo.favorites.repository;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.jaldevo.events.entity.EventEntity;
import pl.allelin.clean.repository.PreferencesRepository;
import pl.allelin.utils.JsonTreeHelper;

public class FavoritesRepositoryImpl extends PreferencesRepository implements FavoritesRepository {
    public static final String FAVORITES = "favorites2";
    private Gson gson = new Gson();

    public FavoritesRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public List<EventEntity> getFavorites() {
        try {
            String favorites = sharedPreferences.getString(FAVORITES, "");
            EventEntity[] events = JsonTreeHelper.getObjectFromBase64Json(gson, favorites, EventEntity[].class);
            // Copied into an ArrayList because Arrays.asList is fixed-size, and callers add to and
            // remove from the result.
            if (events != null) {
                List<EventEntity> eventEntities = Arrays.asList(events);
                return new ArrayList<>(eventEntities);
            }
        } catch (Exception e) {
            // Any failure while reading or decoding discards the stored value, and the caller gets
            // an empty list.
            sharedPreferences.edit().putString(FAVORITES,"").commit();
        }

        return new ArrayList<>();
    }

    @Override
    public void addFavorite(EventEntity eventEntity) {
        // Has no duplicate check, so adding an event that is already stored keeps two copies;
        // toggleEvent checks before it adds.
        List<EventEntity> favorites = getFavorites();
        favorites.add(eventEntity);
        saveFavorites(favorites);
    }

    private void saveFavorites(List<EventEntity> favorites) {
        String json = JsonTreeHelper.getBase64JsonTree(gson, favorites);
        sharedPreferences.edit().putString(FAVORITES,json).commit();
    }

    @Override
    public boolean toggleEvent(EventEntity event) {
        List<EventEntity> favorites = getFavorites();
        boolean removed = false;
        for (EventEntity eventEntity : favorites){
            if (event.repertoireId == eventEntity.repertoireId){
                // Removing inside the for-each works only because the loop breaks straight after;
                // only the first entry with a matching id is removed.
                favorites.remove(eventEntity);
                saveFavorites(favorites);
                removed = true;
                break;
            }
        }
        if (!removed) addFavorite(event);
        // Returns true when the event was added and false when it was removed.
        return !removed;
    }

    @Override
    public boolean removeFavorite(int position) {
        List<EventEntity> favorites = getFavorites();
        // Positions index the stored order, not the filtered rows. A position at or past the end
        // writes nothing and returns false.
        if (favorites.size() > position) {
            favorites.remove(position);
            saveFavorites(favorites);
            return true;
        }
        return false;
    }

    @Override
    public boolean checkFavorite(EventEntity eventEntity) {
        // Matches on repertoireId alone, so any stored entry with the same id counts as a
        // favorite.
        for (EventEntity event : getFavorites()){
            if (eventEntity.repertoireId == event.repertoireId) return true;
        }
        return false;
    }
}
