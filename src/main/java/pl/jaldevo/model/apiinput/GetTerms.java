/*
 * Builds a terms request from the client's current terms version and an optional user id. The
 * one-argument constructor leaves userId at 0, and both values feed the checksum and the JSON
 * body.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class GetTerms implements SerializableToJson {
	
	public GetTerms(int currentVersion) {
		super();
		this.currentVersion = currentVersion;
	}

	public final int currentVersion;
	/**
	 * Stays 0 unless the two-argument constructor or a direct write sets it, and 0 is sent as is.
	 */
	public int userId = 0;
	
	public GetTerms(int currentVersion, int userId) {
		super();
		this.currentVersion = currentVersion;
		this.userId = userId;
	}

	public String getChecksum() {
        // Appends mobile id, version and user id without separators, so "M", 4 and 0 hash "M40".
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        sb.append(currentVersion);
        sb.append(userId);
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
		jsonObject.put("current_version", this.currentVersion);
		jsonObject.put("user_id", userId);
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
