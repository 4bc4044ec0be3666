/*
 * Builds a TermsResult from result.result, passing current_version, terms and accepted in that
 * constructor order.
 */
package pl.jaldevo.networking.terms;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.model.TermsResult;
import pl.jaldevo.networking.NetworkResultParser;

public class TermsResultParser extends NetworkResultParser<TermsResult> {

    @Override
    public TermsResult crateFromJsonString(String jsonResponse) {
        // Any JSONException gives null, including a missing field or an accepted value that
        // getBoolean cannot read as a boolean.
        try {
            final JSONObject resultObject = new JSONObject(jsonResponse);
            final JSONObject resultResult = resultObject.getJSONObject("result").getJSONObject("result");
            return new TermsResult(
                    resultResult.getInt("current_version"),
                    resultResult.getString("terms"),
                    resultResult.getBoolean("accepted")
                    );
        } catch (JSONException e) {}

        return null;
    }
}
