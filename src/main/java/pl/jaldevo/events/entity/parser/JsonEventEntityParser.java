/*
 * Builds an EventEntity from one JSON object string with the org.json library, reading each
 * constructor argument from a fixed key. A missing or mistyped required key makes its getter throw
 * JSONException; that is caught, so the whole result becomes null and callers must check for null.
 * Only room_id and is_discount are read with optInt, which yields 0 when the key is absent.
 */
package pl.jaldevo.events.entity.parser;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.events.entity.EventEntity;

public class JsonEventEntityParser implements EventEntityParser {

    @Override
    public EventEntity parseFromString(String eventString) {
        try {
            JSONObject jsonObject = new JSONObject(eventString);
            // A JSON null for google_maps becomes a Java null here rather than making getString
            // throw.
            String googleMaps = jsonObject.isNull("google_maps") ? null : jsonObject.getString("google_maps");

            // When event_image_url is absent or not readable as a string, a default image address
            // is put into the object, so the getString for it in the constructor call below
            // succeeds.
            try {
                jsonObject.getString("event_image_url"); // just checking is available or not
            } catch (Exception e) {
                jsonObject.put("event_image_url", "https://www.tickets.example/public/users/def/o/promo_l.png");
            }

            return new EventEntity(jsonObject.getInt("repertoire_id"),
                    jsonObject.getInt("seller_id"),
                    jsonObject.getString("seller_name"),
                    jsonObject.getInt("repertoire_date_time"),
                    jsonObject.getString("title"),
                    jsonObject.getString("title_description"),
                    googleMaps, jsonObject.getString("address"),
                    jsonObject.getString("room_name"),
                    jsonObject.optInt("room_id"),
                    jsonObject.getString("room_address"),
                    jsonObject.getString("room_post_code"),
                    jsonObject.getString("room_city"),
                    jsonObject.getInt("title_type_id"),
                    jsonObject.getInt("title_id"),
                    jsonObject.getString("event_url"),
                    jsonObject.getString("url_view_room"),
                    jsonObject.getString("event_image_url"),
                    jsonObject.getString("event_image_oryginal_url"),
                    jsonObject.getInt("is_muzeum"),
                    jsonObject.getString("muzeum_date_from"),
                    jsonObject.getString("muzeum_date_to"),
                    jsonObject.optInt("is_discount"),
                    jsonObject.getInt("repertoire_is_num_available"),
                    jsonObject.getInt("repertoire_is_nnum_available"),
                    jsonObject.getString("info"));
        } catch (JSONException e) {
            // After the stack trace is printed, control falls through to the null return.
            e.printStackTrace();
        }

        return null;
    }
}
