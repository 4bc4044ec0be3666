/*
 * Parses an execute-payment reply by walking three nested result objects to read orderId; a
 * missing level or key throws JSONException, which the repository's Rx chain receives as an error.
 */
package pl.jaldevo.blik.repository;

import org.json.JSONException;
import org.json.JSONObject;

public class BlikPaymentResponse {
    public String blikOrderId;

    public static BlikPaymentResponse parse(String json) throws JSONException {
        JSONObject resultJson = new JSONObject(json);
        resultJson = resultJson.getJSONObject("result")
                .getJSONObject("result")
                .getJSONObject("result");
        BlikPaymentResponse response = new BlikPaymentResponse();
        response.blikOrderId = resultJson.getString("orderId");
        return response;
    }
}
