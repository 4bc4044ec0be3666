/*
 * Requests the room view of one repertoire and sets the inherited method name to "getRoomView".
 * The expected seat type and the fixed sell channel go into both the checksum and the JSON body,
 * so the two must change together.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class GetRoomViewInput extends WebServiceInputObject implements SerializableToJson {
	
	public static final int SEAT_TYPE_NUMBERED = 1;
	public static final int SEAT_TYPE_NOT_NUMBERED = 2;
	public static final int SELL_CHANNEL_B24 = 3;
	/**
	 * Defaults to numbered seating. Call setExpectedSeatType before toJson, because the checksum
	 * and the seat_type field both read this value at that moment.
	 */
	private int expectedSeatType = SEAT_TYPE_NUMBERED;
    public final Integer repertoireId;
	
    	
	public GetRoomViewInput(Integer repertoireId) {
		super();
		this.webMethodName = "getRoomView";
		this.repertoireId = repertoireId;
	}

	@Override
	protected String getChecksum() {
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        sb.append(repertoireId);
        sb.append(expectedSeatType);
        sb.append(SELL_CHANNEL_B24);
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
		jsonObject.put("re_id", this.repertoireId);
		jsonObject.put("seat_type", expectedSeatType);
		jsonObject.put("ks_id", SELL_CHANNEL_B24);
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}

	public void setExpectedSeatType(int expectedSeatType) {
		this.expectedSeatType  = expectedSeatType;
	}
}
