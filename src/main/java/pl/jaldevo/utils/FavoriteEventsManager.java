/*
 * Keeps favourite events in memory and in shared preferences through a lazily created single
 * instance. Two parallel lists hold the entities and their repertoireId values as strings, and the
 * id list answers membership and duplicate checks. Loading happens once, on the first getInstance
 * call. Each add or remove rewrites the whole stored value, which is the events' JSON joined by
 * "|".
 */
package pl.jaldevo.utils;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.entity.parser.JsonEventEntityParser;

public class FavoriteEventsManager {
    private static final String KEY_EVENT = "favoriteEvents";
    private List<String> favoriteEventsIds;
    private List<EventEntity> favoriteEvents;
    private static FavoriteEventsManager instance;

    private FavoriteEventsManager() {
        favoriteEvents = new ArrayList<>();
        favoriteEventsIds = new ArrayList<>();
        loadFavorities();
    }

    public static FavoriteEventsManager getInstance() {
        return (instance == null) ? (instance = new FavoriteEventsManager()) : instance;
    }

    private void loadFavorities() {
        SharedPreferences sharedPref = Bilety24Application.getContext().getSharedPreferences(Bilety24Application.PREFERENCES_NAME, 0);
        // When nothing is stored this yields "", which the length check below turns into an empty
        // favourites list.
        String favoriteEventsString = sharedPref.getString(KEY_EVENT, "");
        // Only "|" outside JSON string literals separates events.
        String[] events = splitOutsideStrings(favoriteEventsString);
        favoriteEventsIds = new ArrayList<>();
        favoriteEvents = new ArrayList<>();
        if(favoriteEventsString.length() > 0) {
            for (String eventSerialized : events) {
                EventEntity event = new JsonEventEntityParser().parseFromString(eventSerialized);
                // Entries that fail to parse are dropped from both lists, which keeps ids and
                // entities aligned.
                if (event != null) {
                    favoriteEvents.add(event);
                    favoriteEventsIds.add("" + favoriteEvents.get(favoriteEvents.size() - 1).repertoireId);
                }
            }
        }
    }

    /**
     * Walks the string once, toggling between inside and outside on each double quote; inside a
     * literal, a backslash skips the next character so an escaped quote cannot end the literal.
     * For {"a":"x|y"}|{"b":1} it returns two parts, because the first pipe lies inside a literal.
     * The tail is always added, so n separators give n+1 parts and "" gives one empty part.
     */
    private static String[] splitOutsideStrings(String s) {
        List<String> parts = new ArrayList<>();
        boolean inString = false;
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (inString && c == '\\') {
                i++;
            } else if (c == '"') {
                inString = !inString;
            } else if (c == '|' && !inString) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }

    private void saveFavorities() {
        StringBuilder sb = new StringBuilder();
        for (EventEntity eventEntity : favoriteEvents) {
            sb.append(eventEntity.toJSON());
            sb.append("|");
        }
        String str = sb.toString();
        // Drops the separator appended after the last event.
        str = (str.length()>1)? str.substring(0, str.length()-1):str;
        SharedPreferences sharedPref = Bilety24Application.getContext().getSharedPreferences(Bilety24Application.PREFERENCES_NAME, 0);
        // commit writes synchronously before returning.
        sharedPref.edit().putString(KEY_EVENT, str).commit();
    }

    public void addEvent(EventEntity event) {
        // Adding an event whose repertoireId is already stored changes nothing and skips the
        // write.
        if (!favoriteEventsIds.contains("" + event.repertoireId)) {
            favoriteEventsIds.add("" + event.repertoireId);
            favoriteEvents.add(event);
            saveFavorities();
        }
    }

    public void removeEvent(EventEntity event) {
        String id = "" + event.repertoireId;
        if (favoriteEventsIds.contains(id)) {
            // The id is a String, so this removes by value, not by index.
            favoriteEventsIds.remove(id);
            for (int i = 0; i < favoriteEvents.size(); i++) {
                if (("" + favoriteEvents.get(i).repertoireId).equals(id)) {
                    favoriteEvents.remove(i);
                    break;
                }
            }
            saveFavorities();
        }
    }

    public boolean checkEvent(EventEntity event) {
        return favoriteEventsIds.contains("" + event.repertoireId);
    }

    /**
     * Returns the new state: true after an add, false after a remove.
     */
    public boolean toggleEvent(EventEntity event) {
        if (!favoriteEventsIds.contains("" + event.repertoireId)) {
            addEvent(event);
        } else {
            removeEvent(event);
        }
        return checkEvent(event);
    }

    public List<String> getFavoritiesIds() {
        // Returns the internal list itself; getFavoritiesEvents below returns a copy.
        return favoriteEventsIds;
    }

    public List<EventEntity> getFavoritiesEvents() {
        return new ArrayList<>(favoriteEvents);
    }
}
