/*
 * Keeps received push messages as a JSON array string in the app's shared preferences under one
 * key, loading them sorted and writing the whole list back after each change. readFromStorage
 * builds an instance from the stored text; addFromIntent and remove change the list and save at
 * once. Each instance is therefore its own snapshot, and changes made through one are not seen by
 * instances already loaded.
 */
package pl.jaldevo.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;

public class SavedPushMessages implements SerializableToJson {

    private static final String PREFERENCE_NAME = "SavedPushMessages";

    private List<PushMessage> messages = new ArrayList<>();

    private SavedPushMessages(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                parseJson(json);
            } catch (Exception ignored) {
            }
        }
        // Sorting uses PushMessage's own ordering; a parse error partway through keeps the
        // messages read before it, still sorted.
        Collections.sort(messages);
    }

    private void parseJson(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            messages.add(PushMessage.parse(jsonArray.getString(i)));
        }
    }

    public static SavedPushMessages readFromStorage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Missing storage gives an empty string, which the constructor treats as an empty list.
        String json = prefs.getString(PREFERENCE_NAME, "");
        return new SavedPushMessages(json);
    }

    public void saveToPreferences(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(
                    Bilety24Application.PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PREFERENCE_NAME, toJson());
            // commit writes synchronously; any failure while saving, including one thrown by
            // toJson, is dropped silently.
            editor.commit();
        } catch (Exception ignored) {
        }
    }

    @Override
    public String toJson() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        for (PushMessage message : messages) {
            jsonArray.put(message.toJson());
        }

        return JSONValue.toJSONString(jsonArray);
    }

    public static void addFromIntent(Context context, Intent intent) {
        SavedPushMessages messages = readFromStorage(context);
        long timestamp = Calendar.getInstance().getTimeInMillis();
        // The timestamp is the current time in milliseconds; the text and id come from the
        // "message" and "aid" extras.
        PushMessage message = new PushMessage(intent.getStringExtra("message"),
                intent.getStringExtra("aid"), timestamp);
        messages.messages.add(message);
        messages.saveToPreferences(context);
    }

    public int size() {
        return messages.size();
    }

    public PushMessage get(int pos) {
        return messages.get(pos);
    }

    /**
     * Removes the first element equal to the given message, following List.remove, then persists
     * the shortened list.
     */
    public void remove(Context context, PushMessage message) {
        messages.remove(message);
        saveToPreferences(context);
    }
}
