/*
 * Holds a repertoire id and a section/ticket-type string for a price-area request. getChecksum
 * hashes both behind the mobile id, and toJson sends them together with that checksum as one JSON
 * object.
 */
package pl.jaldevo.model.apiinput;

import com.jalvito.util.LogUtil;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class GetPriceAreaInput implements SerializableToJson {
	
	public final int repertoireId;
	public final String sectionIdTicketType;

	public GetPriceAreaInput(int repertoireId, String sectionIdTicketType) {
		super();
		this.repertoireId = repertoireId;
		this.sectionIdTicketType = sectionIdTicketType;
		// Logs the raw section string each time an instance is built.
		LogUtil.logD("0/1 DEBUG " + sectionIdTicketType);
	}

	/**
	 * Concatenates mobile id, repertoire id and section string with no separators before hashing,
	 * so "M", 7 and "3_1" hash "M73_1". A null section string appends "null".
	 */
	public String getChecksum() {
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        sb.append(repertoireId);
        sb.append(sectionIdTicketType);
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
		jsonObject.put("section_id_ticket_type", this.sectionIdTicketType);
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
