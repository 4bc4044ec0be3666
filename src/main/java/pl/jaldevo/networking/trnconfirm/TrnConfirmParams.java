/*
 * Builds the JSON request body for the trnConfirm web method from the device mobile id, the user's
 * mobile id and a transaction id. getStringData calls getChecksum and passes its hash through
 * WebServiceClient.getChecksumFromInput, so the sent checksum covers the same three values, in the
 * same order, as the body.
 */
package pl.jaldevo.networking.trnconfirm;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class TrnConfirmParams implements WebServiceParams {

    private int userMobileId;
    private String transactionId;

    public TrnConfirmParams(int userMobileId, String transactionId) {
        this.userMobileId = userMobileId;
        this.transactionId = transactionId;
    }

    /**
     * The parts are joined with no separators: userMobileId 7 and transactionId "abc" give the
     * mobile id followed by "7abc", and a null transactionId appends "null".
     */
    public String getChecksum() {
        StringBuilder builder = new StringBuilder();
        builder.append(Bilety24Application.getMobileId());
        builder.append(userMobileId);
        builder.append(transactionId);
        return WebServiceClient.getMD5Hash(new String(builder));
    }

    public String getStringData() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("mobile_id", Bilety24Application.getMobileId());
        map.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        map.put("user_mobile_id", userMobileId);
        // The transaction id is sent under the key "session_id".
        map.put("session_id", transactionId);

        return JSONValue.toJSONString(map);
    }

    public int getUserMobileId() {
        return userMobileId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getWebMethodName() {
        return "trnConfirm";
    }
}
