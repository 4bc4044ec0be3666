/*
 * Requests data for one user, where dataType chooses what comes back through the ALL or
 * ACCEPTED_TERMS_VER constants. The checksum and the JSON body both carry the user id and the data
 * type.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class GetUserData implements SerializableToJson {
	
	public static final int ALL = 1;
	public static final int ACCEPTED_TERMS_VER = 2;
	
	/**
	 * Not checked against the constants; any int is hashed and sent.
	 */
	private int dataType;
	private int userId;
	
	public GetUserData(int dataType, int userId) {
		super();
		this.dataType = dataType;
		this.userId = userId;
	}

	public String getChecksum() {
        // Appends the user id before the data type, so "M", user 5 and ALL give "M51".
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        sb.append(userId);
        sb.append(dataType);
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
		jsonObject.put("user_mobile_id", this.userId);
		jsonObject.put("data_type", this.dataType);
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
