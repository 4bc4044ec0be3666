/*
 * Registers a device id and package name. Its checksum is built from those two values and "a"
 * rather than from the mobile id, although mobile_id is still sent in the JSON body.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class RegisterDeviceParams implements SerializableToJson {
	
	public final String deviceId;
	private String packageName;
	
	public RegisterDeviceParams(String deviceId, String packageName) {
		super();
		this.deviceId = deviceId;
		this.packageName = packageName;
	}

	public String getChecksum() {
        // The order is device id, package name, then "a", so "d1" and "p" hash "d1pa". This
        // differs from the key order app_name then os in toJson.
        StringBuilder sb = new StringBuilder();
        sb.append(deviceId);
        sb.append(packageName);
        sb.append("a");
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
		jsonObject.put("device_id", this.deviceId);
		jsonObject.put("app_name", packageName);
		jsonObject.put("os", "a");
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
