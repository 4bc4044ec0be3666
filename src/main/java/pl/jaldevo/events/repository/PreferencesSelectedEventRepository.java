/*
 * Keeps one selected event in the SharedPreferences supplied by PreferencesRepository, stored as
 * Base64 text of its Gson JSON tree under a single key, so each set replaces the previous event
 * and get decodes whatever was last stored.
 */
package pl.jaldevo.events.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import pl.jaldevo.events.entity.EventEntity;
import pl.allelin.clean.repository.PreferencesRepository;
import pl.allelin.utils.JsonTreeHelper;

public class PreferencesSelectedEventRepository extends PreferencesRepository implements SelectedEventRepository {

    protected static final String SELECTED_EVENT = "selected_event2";

    private Gson gson = new GsonBuilder().create();

    public PreferencesSelectedEventRepository(Context context) {
        super(context);
    }

    @Override
    public void setSelectedEvent(EventEntity event) {
        String jsonString = JsonTreeHelper.getBase64JsonTree(gson, event);
        // commit writes synchronously, so a getSelectedEvent right after this call sees the new
        // value.
        sharedPreferences.edit().putString(SELECTED_EVENT, jsonString).commit();
    }

    @Override
    public EventEntity getSelectedEvent() {
        // With nothing stored, the empty default string is what gets handed to the decoder.
        String jsonString = sharedPreferences.getString(SELECTED_EVENT, "");
        return JsonTreeHelper.getObjectFromBase64Json(gson, jsonString, EventEntity.class);
    }
}
