/*
 * Sends the app's version number and package name. The literal "a" appears both inside the
 * checksum and as the "os" value.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class GetVersionInput implements SerializableToJson {
	
	public final int versionNumber;
	/**
	 * Not final, but no method here changes it after construction.
	 */
	private String packageName;
	
	public GetVersionInput(int versionNumber, String packageName) {
		super();
		this.versionNumber = versionNumber;
		this.packageName = packageName;
	}

	public String getChecksum() {
        // Concatenates mobile id, version, "a" and package name, so "M", 15 and "p" hash "M15ap".
        // A null package name appends "null".
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        sb.append(versionNumber);
        sb.append("a");
        sb.append(packageName);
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
		jsonObject.put("version_number", this.versionNumber);
		jsonObject.put("os", "a");
		jsonObject.put("app_name", packageName);
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
