/*
 * Builds the getTermsOfService request from the client's current terms version and a user id. Both
 * ints go into the checksum and the body. The no-argument constructor leaves both at 0, and the
 * request then sends those zeros. The getters let callers read back the values that were
 * requested.
 */
package pl.jaldevo.networking.terms;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class GetTermsParams implements WebServiceParams {

    private int currentVersion;

    private int userId;

    public GetTermsParams() {}

    public GetTermsParams(int currentVersion, int userId) {
        this.currentVersion = currentVersion;
        this.userId = userId;
    }

    private String getChecksum() {
        final StringBuilder checksum = new StringBuilder();
        // The numbers are joined without separators, so version 12 with user 3 and version 1 with
        // user 23 both produce "123" after the mobile id.
        checksum.append(Bilety24Application.getMobileId()).append(currentVersion).append(userId);

        return WebServiceClient.getMD5Hash(new String(checksum));
    }

    @Override
    public String getStringData() {
        final LinkedHashMap jsonObject = new LinkedHashMap();
        jsonObject.put("mobile_id", Bilety24Application.getMobileId());
        jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        jsonObject.put("current_version", currentVersion);
        jsonObject.put("user_id", userId);

        return JSONValue.toJSONString(jsonObject);
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public String getWebMethodName() {
        return "getTermsOfService";
    }

}
