/*
 * Builds the request body for the ticket-lookup web method. It filters by any of repertoire,
 * seller or session, plus the user's mobile id. Filters that are unset stay null and are left out
 * of arrSearch. The checksum counts how many filters are set, which keeps it in step with the
 * body.
 */
package pl.jaldevo.networking.cart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class GetTicketParams implements WebServiceParams {

	private Integer repertoireId;
	private Integer sellerId;
	private Integer userMobileId;
	private String sessionId;

	public GetTicketParams(Integer repertoireId, Integer sellerId, Integer userMobileId, String sessionId) {
		this.repertoireId = repertoireId;
		this.sellerId = sellerId;
		this.userMobileId = userMobileId;
		this.sessionId = sessionId;
	}

	/**
	 * All three search filters stay null, so arrSearch is written as an empty object and the
	 * checksum's filter count is 0.
	 */
	public GetTicketParams(int userMobileId) {
		this.userMobileId = userMobileId;
	}

	/**
	 * Appends the mobile id, then the number of non-null filters, then the user mobile id (or 0 if
	 * it is null), then a fixed "00". For example, with repertoire and session set and user 7, the
	 * mobile id is followed by "2700".
	 */
	public String getChecksum() {
		StringBuilder builder = new StringBuilder();
		builder.append(Bilety24Application.getMobileId());
		int searchFieldCount = 0;
		if (repertoireId != null) {
			searchFieldCount++;
		}
		if (sellerId != null) {
			searchFieldCount++;
		}
		if (sessionId != null) {
			searchFieldCount++;
		}

		builder.append(searchFieldCount);
		if (userMobileId != null) {
			builder.append(userMobileId);
		} else {
			builder.append(0);
		}
		builder.append("00");

		return WebServiceClient.getMD5Hash(builder.toString());
	}

	@Override
	public String getStringData() {

		// A null user mobile id is sent as 0, the same value the checksum uses. cardCode and
		// accountNumber10 are always sent as the string "0".
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("mobile_id", Bilety24Application.getMobileId());
		map.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
		Map<String, Object> arrSearch = new LinkedHashMap<String, Object>();
		if (repertoireId != null) {
			arrSearch.put("repertoire_id", repertoireId);
		}
		if (sellerId != null) {
			arrSearch.put("seller_id", sellerId);
		}
		if (sessionId != null) {
			arrSearch.put("session_id", sessionId);
		}
		map.put("arrSearch", arrSearch);

		if (userMobileId != null) {
			map.put("user_mobile_id", userMobileId);
		} else {
			map.put("user_mobile_id", 0);
		}

		map.put("cardCode", "0");
		map.put("accountNumber10", "0");

		return JSONValue.toJSONString(map);

	}

	public Integer getRepertoireId() {
		return repertoireId;
	}

	public Integer getSellerId() {
		return sellerId;
	}

	public Integer getUserMobileId() {
		return userMobileId;
	}

	public String getSessionId() {
		return sessionId;
	}

	@Override
	public String getWebMethodName() {
		return "getTicket";
	}

}
