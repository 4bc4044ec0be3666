/*
 * Confirms a transaction for one user. The user id and transaction id follow the mobile id in the
 * checksum and are also sent in the JSON body, where the transaction id goes under the
 * "session_id" key.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class TrnConfirmInput implements SerializableToJson {
	
	public final int userMobileId;
	public final String transactionId;
	
	public TrnConfirmInput(int userMobileId, String transactionId) {
		super();
		this.userMobileId = userMobileId;
		this.transactionId = transactionId;
	}

	public String getChecksum() {
        // Concatenates without separators, so mobile id "M", user 9 and transaction "t1" hash
        // "M9t1". A null transaction id appends "null".
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        sb.append(userMobileId);
        sb.append(transactionId);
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
		jsonObject.put("user_mobile_id", this.userMobileId);
		jsonObject.put("session_id", this.transactionId);
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

}
