/*
 * Reads result.result.success from an updateUserData response and maps only the value 1 to true,
 * so any other integer gives false. A JSONException gives null, not false.
 */
package pl.jaldevo.networking.saveuserdata;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.networking.NetworkResultParser;

public class UpdateUserDataParser extends NetworkResultParser<Boolean> {

    @Override
    public Boolean crateFromJsonString(String jsonResponse) {
        try {
            final JSONObject resultObject = new JSONObject(jsonResponse);
            return resultObject.getJSONObject("result").getJSONObject("result").getInt("success") == 1;
        } catch (JSONException e) {}

        return null;
    }
}
