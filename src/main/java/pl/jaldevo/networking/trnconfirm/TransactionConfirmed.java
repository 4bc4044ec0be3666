/*
 * Holds the confirmation flag parsed from a reply shaped as {"result":{"result":true}}.
 */
package pl.jaldevo.networking.trnconfirm;

import org.json.JSONObject;

public class TransactionConfirmed {
    private boolean confirmed;

    public TransactionConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Any failure, such as a missing key or a non-boolean value, returns null instead of throwing,
     * so callers must check for null.
     */
    public static TransactionConfirmed createFromJsonString(String jsonString) {
        try {
            JSONObject jsonResult = new JSONObject(jsonString);
            JSONObject result = jsonResult.getJSONObject("result");

            return new TransactionConfirmed(
                    result.getBoolean("result"));
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isConfirmed() {
        return confirmed;
    }

}
