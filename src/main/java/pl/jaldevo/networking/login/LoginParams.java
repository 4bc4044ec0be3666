/*
 * Builds the request for the login web method as a JSON object holding the mobile id, a checksum,
 * the email and the password, with keys in insertion order. The checksum is the mobile id, login
 * and password joined together, passed to getMD5Hash, then through getChecksumFromInput when the
 * body is built.
 */
package pl.jaldevo.networking.login;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class LoginParams implements WebServiceParams {

    public final String login;
    public final String password;

    public LoginParams(String login, String password) {
        this.login = login;
        this.password = password;
    }

    /**
     * The parts are joined with no separators in the order mobile id, login, password, and that
     * exact string is what gets hashed, so reordering the parts changes the checksum.
     */
    private String getChecksum() {
        final StringBuilder checksum = new StringBuilder();
        checksum
                .append(Bilety24Application.getMobileId())
                .append(login)
                .append(password);

        return WebServiceClient.getMD5Hash(new String(checksum));
    }

    @Override
    public String getStringData() {
        final LinkedHashMap jsonObject = new LinkedHashMap();
        jsonObject.put("mobile_id", Bilety24Application.getMobileId());
        jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        jsonObject.put("email", login);
        // The password is sent exactly as given to the constructor; unlike SignUpParams, no hash
        // is applied to it here.
        jsonObject.put("password", password);
        return JSONValue.toJSONString(jsonObject);
    }

    @Override
    public String getWebMethodName() {
        return "login";
    }

}
