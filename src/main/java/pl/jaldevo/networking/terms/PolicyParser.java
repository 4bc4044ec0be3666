/*
 * Reads the policy text, which is stored directly as the string result.result, and wraps it with
 * PolicyService.Policy.of. Unlike the other JSON-reading parsers, a JSONException here is rethrown
 * as an IllegalStateException instead of giving null.
 */
package pl.jaldevo.networking.terms;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.networking.NetworkResultParser;
import pl.jaldevo.terms.repository.PolicyService;

public class PolicyParser extends NetworkResultParser<PolicyService.Policy> {

    @Override
    public PolicyService.Policy crateFromJsonString(String jsonResponse) {
        try {
            final JSONObject resultObject = new JSONObject(jsonResponse);
            final JSONObject resultResult = resultObject.getJSONObject("result");
            final String content = resultResult.getString("result");
            return PolicyService.Policy.of(content);
        } catch (JSONException err) {
            throw new IllegalStateException(err);
        }
    }

}
