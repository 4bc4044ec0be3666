/*
 * Builds the request body for the discount-value web method. A Builder fills the fields, then
 * getStringData writes them as one JSON object with its keys in a fixed order. The checksum and
 * the ss_id and tickets arrays are all derived from the same sections map, so changing that map
 * changes all three together.
 */
package pl.jaldevo.networking.cart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.room.SelectedTickets;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class GetDiscountCartParams implements WebServiceParams {

	protected int userId;
	protected int repertoireId;
	/**
	 * Keys become the ss_id entries and values supply the tickets. It must be non-null before
	 * getStringData or getChecksum runs, since both read it directly.
	 */
	protected Map<String, SelectedTickets> sections;
	protected String promoCode;
	protected int channel;

	private GetDiscountCartParams() {
	}

	/**
	 * Values are concatenated with no separators before hashing. For example, mobile id M,
	 * repertoire 12, code A, channel 1, two sections and five tickets give "M12A125". A null code
	 * is appended as the text "null".
	 */
	protected String getChecksum() {
		StringBuilder builder = new StringBuilder();
		builder.append(Bilety24Application.getMobileId());
		builder.append(repertoireId);
		builder.append(promoCode);
		builder.append(channel);
		builder.append(sections.size());
		builder.append(getAggregatedTicketsCount());
		return WebServiceClient.getMD5Hash(builder.toString());
	}

	/**
	 * Sums aggregatedCount over every section, so an empty map gives 0.
	 */
	private int getAggregatedTicketsCount() {
		int count = 0;
		for (SelectedTickets tickets : sections.values()) {
			count += tickets.aggregatedCount();
		}
		return count;
	}

	@Override
	public String getStringData() {
		// LinkedHashMap keeps insertion order, so the keys are written as mobile_id, checksum,
		// re_id, code, channel, ss_id and then tickets.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("mobile_id", Bilety24Application.getMobileId());
		map.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));

		map.put("re_id", repertoireId);
		map.put("code", promoCode);
		map.put("channel", channel);
		JSONArray arr;
		arr = new JSONArray();
		for (String s : sections.keySet()) {
			arr.put(s);
		}
		map.put("ss_id", arr);

		arr = new JSONArray();
		// Every section appends to one shared array. If one section throws a JSONException, the
		// error is printed and the remaining sections are still added.
		for (SelectedTickets section : sections.values()) {
			try {
				addTicketsToJsonArray(section, arr);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		map.put("tickets", arr);

		return JSONValue.toJSONString(map);
	}

	private void addTicketsToJsonArray(SelectedTickets tickets, JSONArray arr) throws JSONException {
		tickets.putToJsonArray(arr);
	}

	@Override
	public String getWebMethodName() {
		return "getValueDiscount";
	}

	/**
	 * Each setter writes into the single instance made when the builder is created. create returns
	 * that same object, so later setter calls still change it.
	 */
	public static class Builder {
		private GetDiscountCartParams params = new GetDiscountCartParams();

		public GetDiscountCartParams create() {
			return params;
		}

		public Builder userId(int userId) {
			params.userId = userId;
			return this;
		}

		public Builder repertoireId(int repertoireId) {
			params.repertoireId = repertoireId;
			return this;
		}

		public Builder sections(Map<String, SelectedTickets> sections) {
			params.sections = sections;
			return this;
		}

		public Builder promoCode(String promoCode) {
			params.promoCode = promoCode;
			return this;
		}

		public Builder channel(int channel) {
			params.channel = channel;
			return this;
		}
	}
}
