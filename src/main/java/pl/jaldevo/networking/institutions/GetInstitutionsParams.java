/*
 * Builds the request body for the dealer-list web method. The body holds only the mobile id and a
 * checksum derived from that id alone. Instances come from the static create factory because the
 * constructor is private.
 */
package pl.jaldevo.networking.institutions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class GetInstitutionsParams implements WebServiceParams{

	private GetInstitutionsParams(){}

	/**
	 * Hashes only the mobile id, since no other field is sent.
	 */
	private String getChecksum() {
		StringBuilder builder = new StringBuilder();
		builder.append(Bilety24Application.getMobileId());
		return WebServiceClient.getMD5Hash(builder.toString());
	}

	@Override
	public String getStringData() {

		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("mobile_id", Bilety24Application.getMobileId());
		map.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
		return JSONValue.toJSONString(map);

	}
	public static GetInstitutionsParams create(){
		return new GetInstitutionsParams();
	}

	@Override
	public String getWebMethodName() {
		return "getMobileDealers";
	}

}
