/*
 * Builds the JSON body that asks for the sections of one repertoire id: toJson sends the current
 * mobile id, a checksum that getChecksum derives from that id, and the repertoire id itself.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class GetEventSectionInput implements SerializableToJson {
	
	public final Integer repertoireId;
	
	public GetEventSectionInput(Integer repertoireId) {
		super();
		this.repertoireId = repertoireId;
	}

	/**
	 * Hashes the mobile id followed by the repertoire id with no separator, so mobile id "M" with
	 * id 42 hashes "M42". A null id appends "null".
	 */
	public String getChecksum() {
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        sb.append(this.repertoireId);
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
		jsonObject.put("repertoire_id", this.repertoireId);
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
