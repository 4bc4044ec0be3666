/*
 * Serializes a request that carries only the device's mobile id and a checksum over that id, and
 * keeps no state of its own, so each call uses the mobile id current at that moment.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class GetMobileDealersInput implements SerializableToJson {
	
	public GetMobileDealersInput() {
	}

	/**
	 * Hashes the mobile id alone, so repeated calls on one device give the same value.
	 */
	public String getChecksum() {
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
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
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
