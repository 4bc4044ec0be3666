/*
 * Builds the request body that asks for a transaction's tickets to be emailed to an address.
 * getStringData and getChecksum each read the user id from LoginManager at call time, so both use
 * whichever user is current at that moment.
 */
package pl.jaldevo.networking.cart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.LoginManager;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class SendTicketParams implements WebServiceParams {

	private int transactionId;
	private String email;

	public SendTicketParams(int transactionId, String email) {
		this.transactionId = transactionId;
		this.email = email;
	}

	@Override
	public String getStringData() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("mobile_id", Bilety24Application.getMobileId());
		map.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
		map.put("transaction_id", transactionId);
		map.put("email", email);
		map.put("uzm_id", LoginManager.getUserId());
		return JSONValue.toJSONString(map);
	}

	/**
	 * Concatenates the values with no separators before hashing. A null email is appended as the
	 * text "null".
	 */
	private String getChecksum() {
		StringBuilder builder = new StringBuilder();
		builder.append(Bilety24Application.getMobileId());
		builder.append(transactionId);
		builder.append(email);
		builder.append(LoginManager.getUserId());
		return WebServiceClient.getMD5Hash(builder.toString());
	}

	@Override
	public String getWebMethodName() {
		return "sendTicketOnEmail";
	}
}
