/*
 * Parses a getUserData reply shaped as {"result":{"result":{...}}} into UserData, reading email,
 * phone and tos_version.
 */
package pl.jaldevo.networking.usersettings;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.model.UserData;
import pl.jaldevo.networking.NetworkResultParser;

public class UserDataParser extends NetworkResultParser<UserData>{

    /**
     * Malformed JSON or a missing nested "result" object yields null.
     */
    @Override
    public UserData crateFromJsonString(String jsonResult)  {
        try {
            return parseUserData(jsonResult);
        } catch (JSONException e) {
            return null;
        }
    }

    public UserData parseUserData(String jsonString) throws JSONException {
        JSONObject jResult = new JSONObject(jsonString);
        JSONObject outerResult = jResult.getJSONObject("result");
        JSONObject result = outerResult.getJSONObject("result");

        UserData userData = new UserData();
        // Each field is read in its own try, so a missing or mistyped field is logged and left
        // unset while the others are still read.
        try {
            userData.setEmail(avoidNullText(result.getString("email")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            userData.setPhone(avoidNullText(result.getString("phone")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            userData.setTermsVersion(result.getInt("tos_version"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userData;
    }

    /**
     * Maps the literal text "null" to an empty string, so "email":"null" stores "", and passes any
     * other text through unchanged.
     */
    private String avoidNullText(String text) {
        if ("null".equals(text))return "";
        return text;
    }
}
