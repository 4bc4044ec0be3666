/*
 * Builds the request body for registering a ticket transaction: the constructor captures the user,
 * repertoire, section/ticket-type string and ordered tickets, and parseToJson writes them as a
 * JSON object with the application's mobile id and a checksum. parseToJson calls getChecksum
 * itself, so the checksum always uses the field values present at serialization time.
 */
package pl.jaldevo.model.apiinput;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.TrnRegisterTicket;
import pl.jaldevo.utils.WebServiceClient;

public class TrnRegisterBilety24Input implements Serializable {

	private static final long serialVersionUID = 1L;

	public int userMobileId;
	public final int repertoireId;
	public final String sectionIdTicketType;
	public final TrnRegisterTicket[] arrOrder;

	public TrnRegisterBilety24Input(int userMobileId, int repertoireId, String sectionIdTicketType, TrnRegisterTicket[] arrOrder) {

		this.userMobileId = userMobileId;
		this.repertoireId = repertoireId;
		this.sectionIdTicketType = sectionIdTicketType;
		this.arrOrder = arrOrder;

	}

	/**
	 * The hash input is a plain concatenation with no separators, and it includes only the ticket
	 * count, not the ticket contents. For example, user 5, repertoire 120, section "7_2" and 3
	 * tickets append "51207_23" after the mobile id. arrOrder must be non-null.
	 */
	public String getChecksum() {
		String tmpChecksum = "";
		tmpChecksum += Bilety24Application.getMobileId();
		tmpChecksum += this.userMobileId;
		tmpChecksum += this.repertoireId;
		tmpChecksum += this.sectionIdTicketType;
		tmpChecksum += this.arrOrder.length;
		String returnHash = WebServiceClient.getMD5Hash(tmpChecksum);
		return returnHash;
	}

	public String parseToJson() throws JSONException {

		// LinkedHashMap keeps the keys in insertion order in the output string.
		Map<String, Object> jobj = new LinkedHashMap<String, Object>();
		JSONArray jsonArrOrder = null;

		jobj.put("mobile_id", Bilety24Application.getMobileId());
		jobj.put("checksum", WebServiceClient.getChecksumFromInput(this.getChecksum()));
		jobj.put("user_mobile_id", this.userMobileId);
		jobj.put("repertoire_id", this.repertoireId);
		jobj.put("section_id_ticket_type", this.sectionIdTicketType);

		jsonArrOrder = new JSONArray();
		JSONObject jsonCurObject;
		for (int i = 0; i < arrOrder.length; i++) {
			jsonCurObject = new JSONObject();
			jsonCurObject.put("key", this.arrOrder[i].key);
			jsonCurObject.put("value", this.arrOrder[i].value);
			jsonArrOrder.put(jsonCurObject);
		}
		jobj.put("arrOrder", jsonArrOrder);

		String retJobj = JSONValue.toJSONString(jobj);

		return retJobj;
	}

}
