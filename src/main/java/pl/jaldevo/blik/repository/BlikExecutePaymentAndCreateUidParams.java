/*
 * Request body and checksum for executing a BLIK payment with a typed code and a P24 token. toJson
 * builds an ordered JSON object whose checksum field comes from getChecksum, so both read the same
 * values.
 */
package pl.jaldevo.blik.repository;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.utils.WebServiceClient;

public class BlikExecutePaymentAndCreateUidParams{
    private final String token;
    private final String blikCode;
    private final String p24SessionId;

    public BlikExecutePaymentAndCreateUidParams(String token, String blikCode, String p24SessionId) {
        this.token = token;
        this.blikCode = blikCode;
        this.p24SessionId = p24SessionId;
    }

    /**
     * MD5 of the mobile id, session id, token and code, joined in this order with no separator;
     * changing the order changes the hash.
     */
    public String getChecksum(){
        StringBuilder input = new StringBuilder();
        input.append(Bilety24Application.getMobileId());
        input.append(p24SessionId);
        input.append(token);
        input.append(blikCode);
        return WebServiceClient.getMD5Hash(new String(input));
    }

    public String toJson(){
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("mobile_id", Bilety24Application.getMobileId());
        params.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        params.put("session_id", p24SessionId);
        params.put("token", token);
        params.put("blikCode", blikCode);

        return JSONValue.toJSONString(params);
    }
}
