/*
 * Exception carrying an ErrorInfo and a list of AlternativeKey entries. Its static parse builds
 * one from a JSON response, or returns null when the response holds no error.
 */
package pl.jaldevo.utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.blik.AlternativeKey;
import pl.jaldevo.model.ErrorInfo;

public class BlikErrorException extends Exception {

    public ErrorInfo errorInfo;
    public List<AlternativeKey> alternativeKeys;

    public BlikErrorException(ErrorInfo errorInfo, List<AlternativeKey> alternativeKeys) {
        this.errorInfo = errorInfo;
        this.alternativeKeys = alternativeKeys;
    }

    public static BlikErrorException parse(JSONObject jsonObjectFull) throws JSONException {
        // The outer "result" object is required, and getJSONObject throws if it is missing; the
        // inner one is optional.
        JSONObject jsonObject = jsonObjectFull.getJSONObject("result").optJSONObject("result");
        JSONObject jsonObjectError = jsonObject != null ? jsonObject.optJSONObject("error") : null;
        if (jsonObjectError != null) {
            ErrorInfo error = new ErrorInfo(jsonObjectError.getInt("errorCode"), jsonObjectError.getString("errorMessage"));
            List<AlternativeKey> alternativeKeyList = new ArrayList<>();
            // Alternatives sit at result.result.result.aliasAlternatives, each with appLabel and
            // key. For example, one entry {appLabel:A, key:k} gives a one-element list, and a
            // missing innermost result gives an empty list.
            JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
            if (jsonObjectResult != null) {
                JSONArray jsonArrayAlternatives = jsonObjectResult.getJSONArray("aliasAlternatives");
                for (int i = 0; i < jsonArrayAlternatives.length(); i++) {
                    JSONObject alternativeJson = jsonArrayAlternatives.getJSONObject(i);
                    alternativeKeyList.add(new AlternativeKey(alternativeJson.getString("appLabel"), alternativeJson.getString("key")));
                }
            }
            return new BlikErrorException(error, alternativeKeyList);
        }

        // No error object means no exception: callers get null and must check for it.
        return null;
    }
}
