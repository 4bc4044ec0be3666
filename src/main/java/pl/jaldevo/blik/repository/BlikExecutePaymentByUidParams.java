/*
 * Request body and checksum for executing a BLIK payment by alias for the logged-in user,
 * optionally naming an alternative key. The checksum and the JSON read the same fields, and each
 * adds the key only when it is not null.
 */
package pl.jaldevo.blik.repository;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.LoginManager;
import pl.jaldevo.utils.WebServiceClient;

public class BlikExecutePaymentByUidParams {
    private final String blikAlias;
    private final String p24SessionId;
    private final String description;
    private final String alternativeKey;

    /**
     * Without a key, the key is an empty string rather than null, so it is still appended to the
     * checksum input and still sent as alternative_key.
     */
    public BlikExecutePaymentByUidParams(String blikAlias, String p24SessionId, String description) {
        this.blikAlias = blikAlias;
        this.p24SessionId = p24SessionId;
        this.description = description;
        alternativeKey = "";
    }

    public BlikExecutePaymentByUidParams(String blikAlias, String p24SessionId, String description, String alternativeKey) {
        this.blikAlias = blikAlias;
        this.p24SessionId = p24SessionId;
        this.description = description;
        this.alternativeKey = alternativeKey;
    }

    /**
     * Values are joined in field order with no separator before hashing: mobile id, user id,
     * alias, session id, description, then the key.
     */
    public String getChecksum(){
        StringBuilder input = new StringBuilder();
        input.append(Bilety24Application.getMobileId());
        input.append(LoginManager.getUserId());
        input.append(blikAlias);
        input.append(p24SessionId);
        input.append(description);
        if (alternativeKey != null)
            input.append(alternativeKey);
        return WebServiceClient.getMD5Hash(new String(input));
    }

    public String toJson(){
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("mobile_id", Bilety24Application.getMobileId());
        params.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        params.put("uzm_id", LoginManager.getUserId());
        params.put("alias", blikAlias);
        params.put("session_id", p24SessionId);
        params.put("description", description);
        if (alternativeKey != null)
            params.put("alternative_key", alternativeKey);

        return JSONValue.toJSONString(params);
    }
}
