package pl.jaldevo.blik.repository;

import org.json.JSONObject;

public class RegeneratedSessionId {
    public String sessionId;

    private RegeneratedSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Any parse failure throws instead of giving a null sessionId.
     */
    public static RegeneratedSessionId parse(String json) {
        String sessionId;
        try {
            JSONObject sessionIdJson = new JSONObject(json);
            sessionId = sessionIdJson
                    .getJSONObject("result")
                    .getString("result");
        } catch (Exception e) {
            // A missing id must not go on to the session update and the payment request.
            throw new IllegalArgumentException("Unexpected session regeneration response", e);
        }

        return new RegeneratedSessionId(sessionId);
    }
}
