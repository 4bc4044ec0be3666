/*
 * Request body and checksum for asking the server to replace a P24 session id for the logged-in
 * user. getChecksum hashes the mobile id, user id and session id joined in that order, and toJson
 * sends the same three values with that checksum.
 */
package pl.jaldevo.blik.repository;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.LoginManager;
import pl.jaldevo.utils.WebServiceClient;

public class RegenerateSessionIdParam {
    private String p24SessionId;

    public RegenerateSessionIdParam(String p24SessionId) {
        this.p24SessionId = p24SessionId;
    }

    public String getChecksum(){
        StringBuilder input = new StringBuilder();
        input.append(Bilety24Application.getMobileId());
        input.append(LoginManager.getUserId());
        input.append(p24SessionId);
        return WebServiceClient.getMD5Hash(new String(input));
    }

    public String toJson(){
        Map<Object, Object> params = new LinkedHashMap<>();
        params.put("mobile_id", Bilety24Application.getMobileId());
        params.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        params.put("uzm_id", LoginManager.getUserId());
        params.put("session_id", p24SessionId);

        return JSONValue.toJSONString(params);
    }
}
