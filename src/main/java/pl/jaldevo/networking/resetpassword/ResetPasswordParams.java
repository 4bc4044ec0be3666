/*
 * Builds the request for the resetPassword web method, which sends only the mobile id, a checksum
 * and the email. The checksum input is the mobile id followed directly by the email; it is passed
 * to getMD5Hash, then through getChecksumFromInput when the body is built.
 */
package pl.jaldevo.networking.resetpassword;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class ResetPasswordParams implements WebServiceParams {

    public final String email;

    public ResetPasswordParams(String email) {
        this.email = email;
    }

    /**
     * Public, unlike the checksum methods of the other params classes; each call recomputes the
     * hash from the current mobile id.
     */
    public String getChecksum() {
        final StringBuilder checksum = new StringBuilder();
        checksum.append(Bilety24Application.getMobileId()).append(email);

        return WebServiceClient.getMD5Hash(new String(checksum));
    }

    @Override
    public String getStringData() {
        final LinkedHashMap jsonObject = new LinkedHashMap();
        jsonObject.put("mobile_id", Bilety24Application.getMobileId());
        jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        jsonObject.put("email", email);
        return JSONValue.toJSONString(jsonObject);
    }

    @Override
    public String getWebMethodName() {
        return "resetPassword";
    }

}
