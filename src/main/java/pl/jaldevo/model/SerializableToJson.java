/*
 * Contract for objects that render themselves as a JSON string and may throw JSONException.
 */
package pl.jaldevo.model;

import org.json.JSONException;

public interface SerializableToJson {
    String toJson() throws JSONException;
}
