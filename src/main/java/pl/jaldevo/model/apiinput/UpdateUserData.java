/*
 * Builds the JSON body for a user-data update: the mobile id, a checksum, the user id and an
 * update_arr with the password (if set) and the phone. pass and phone must be set before toJson is
 * called, through the three-argument constructor or the setters, because both the checksum and
 * update_arr read them at that moment.
 */
package pl.jaldevo.model.apiinput;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class UpdateUserData implements SerializableToJson {
	public static final int ALL = 1;
	public static final int ACCEPTED_TERMS_VER = 2;

	private String pass;
	private String phone;
	private String userMobileId;

	public UpdateUserData(String userMobileId, String password, String phone) {
		this.userMobileId = userMobileId;
		setPass(password);
		setPhone(phone);
	}

	public UpdateUserData(String userMobileId) {
		this.userMobileId = userMobileId;
	}

	public String getChecksum() {
		String tmpChecksum = "";
		tmpChecksum += Bilety24Application.getMobileId();
		tmpChecksum += this.userMobileId;
		// The parenthesized sum is computed as an int before it is concatenated. So this appends
		// "2" when a password is set and "1" otherwise, which matches the number of entries toJson
		// puts in update_arr.
		tmpChecksum += (!TextUtils.isEmpty(this.getPass()) ? 1 : 0) + (1);

		String returnHash = WebServiceClient.getMD5Hash(tmpChecksum);
		return returnHash;
	}

	@Override
	public String toJson() {
		LinkedHashMap<String, Object> jsonObject = new LinkedHashMap<String, Object>();
		jsonObject.put("mobile_id", Bilety24Application.getMobileId());
		jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(this.getChecksum()));
		LinkedHashMap<String, Object> jsonObjUpdate = new LinkedHashMap<String, Object>();
		if (!TextUtils.isEmpty(this.getPass()))
			jsonObjUpdate.put("pass", this.getPass());
		// Phone is always present in update_arr: an empty or null phone is sent as the number 0
		// instead of being omitted.
		if (!TextUtils.isEmpty(this.getPhone()))
			jsonObjUpdate.put("phone", this.getPhone());
		else
			jsonObjUpdate.put("phone", 0);
		jsonObject.put("user_mobile_id", this.userMobileId);
		jsonObject.put("update_arr", JSONValue.parse(JSONValue.toJSONString(jsonObjUpdate)));

		String retJobj = JSONValue.toJSONString(jsonObject);
		return retJobj;
	}

	public String getPass() { return pass; }
	public void setPass(String password) { this.pass = password; }

	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }

}
