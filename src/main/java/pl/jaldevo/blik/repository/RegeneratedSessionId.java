package pl.jaldevo.blik.repository;

import org.json.JSONObject;

public class RegeneratedSessionId {
    public String sessionId;

    private RegeneratedSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Any parse failure gives a null sessionId instead of throwing.
     */
    public static RegeneratedSessionId parse(String json) {
        String sessionId;
        try {
            JSONObject sessionIdJson = new JSONObject(json);
            sessionId = sessionIdJson
                    .getJSONObject("result")
                    .getString("result");
        } catch (Exception e) {
            // A null id then goes on to the session update and the payment request.
            sessionId = null;
        }

        return new RegeneratedSessionId(sessionId);
    }
}
