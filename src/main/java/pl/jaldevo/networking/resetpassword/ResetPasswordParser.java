/*
 * Extracts the server message from result.result.msg of a resetPassword response. Any
 * JSONException while parsing or navigating gives null instead of an exception.
 */
package pl.jaldevo.networking.resetpassword;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.networking.NetworkResultParser;

public class ResetPasswordParser extends NetworkResultParser<String> {

    @Override
    public String crateFromJsonString(String jsonResponse) {
        try {
            final JSONObject resultObject = new JSONObject(jsonResponse);
            return resultObject.getJSONObject("result").getJSONObject("result").getString("msg");
        } catch (JSONException e) {}

        return null;
    }
}
