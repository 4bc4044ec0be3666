/*
 * Carries email, password and phone number for registration. The constructor normalizes the phone
 * number, and all three values plus the mobile id feed both the checksum and the JSON body.
 */
package pl.jaldevo.model.apiinput;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class RegisterUser implements SerializableToJson {
	
	public final String email;
	public final String password;
	public final String phoneNo;
	
	public RegisterUser(String email, String password, String phoneNo) {
		super();
		this.email = email;
		this.password = password;
		// A null, empty or digit-free phone number becomes "0", so "abc" turns into "0", while
		// "+48 1" is kept because it holds a digit.
		if (TextUtils.isEmpty(phoneNo) || !phoneNo.matches(".*\\d.*")) {
			phoneNo = "0";
		}
		this.phoneNo = phoneNo;
	}

	public String getChecksum() {
        // Appends mobile id, email, password and phone in that order, without separators.
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        sb.append(email);
        sb.append(password);
        sb.append(phoneNo);
        String result = WebServiceClient.getMD5Hash(new String(sb));
        return result;
    }

	@SuppressWarnings("unchecked")
	@Override
	public String toJson() {
		LinkedHashMap jsonObject = new LinkedHashMap();
		jsonObject.put("mobile_id", Bilety24Application.getMobileId());
		jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(
				getChecksum()));
		jsonObject.put("email", this.email);
		jsonObject.put("password", this.password);
		jsonObject.put("phone_no", this.phoneNo);
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
