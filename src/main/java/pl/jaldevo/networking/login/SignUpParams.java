/*
 * Builds the request for the registerUser web method from an email, a password and a phone number.
 * The constructor normalises the input once: the password is stored already hashed, and the phone
 * falls back to "0". The checksum and the JSON body both read these stored values, so they always
 * carry the same derived password and phone.
 */
package pl.jaldevo.networking.login;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.HashUtil;
import pl.jaldevo.utils.WebServiceClient;
import pl.allelin.utils.TextUtils;

public class SignUpParams implements WebServiceParams {

    public final String login;
    public final String password;

    public final String phone;

    public SignUpParams(String login, String password, String phone) {
        this.login = login;
        // The raw password is joined with a fixed suffix and passed to HashUtil.SHA256. Only that
        // result is kept, so this object never holds the plain password.
        this.password = HashUtil.SHA256(password + "xX_T6!VjgNvUd0duWDkC)SCv)eKuwMh_");
        // A phone value with no digit in it becomes "0". For example, "abc" or an empty value
        // gives "0", while "ext 5" is kept as is because it contains a digit.
        this.phone = TextUtils.isEmpty(phone) || !phone.matches(".*\\d.*") ? "0" : phone;
    }

    /**
     * The mobile id, login, hashed password and phone are joined in that order before hashing, so
     * the phone default also changes the checksum.
     */
    private String getChecksum() {
        final StringBuilder checksum = new StringBuilder();
        checksum
                .append(Bilety24Application.getMobileId())
                .append(login)
                .append(password)
                .append(phone);

        return WebServiceClient.getMD5Hash(new String(checksum));
    }

    @Override
    public String getStringData() {
        final LinkedHashMap jsonObject = new LinkedHashMap();
        jsonObject.put("mobile_id", Bilety24Application.getMobileId());
        jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        jsonObject.put("email", login);
        jsonObject.put("password", password);
        jsonObject.put("phone_no", phone);
        return JSONValue.toJSONString(jsonObject);
    }

    @Override
    public String getWebMethodName() {
        return "registerUser";
    }

}
