/*
 * Static helpers that turn server JSON into model objects. Most responses nest their payload as
 * result.result. The org.json getters throw JSONException on missing keys or wrong types, and only
 * parseSellerNames catches failures. parseSellerNames and seiralizeSellerNames form a matched pair
 * for storing a list of names as a JSON array string.
 */
package pl.jaldevo.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.entity.parser.JsonEventEntityParser;
import pl.jaldevo.model.ErrorInfo;
import pl.jaldevo.model.GetEventListResult;
import pl.jaldevo.model.GetVersionResult;
import pl.jaldevo.model.PriceAreaInfo;
import pl.jaldevo.model.RegisterUserResult;
import pl.jaldevo.model.RepertoireType;
import pl.jaldevo.model.TermsResult;

public class JsonParser {
	/**
	 * Reads result.error with errorCode and errorMessage; a response without it throws.
	 */
	public static ErrorInfo parseErrorInfo(JSONObject json) throws JSONException {
		JSONObject error = json.getJSONObject("result")
				.getJSONObject("error");

		return new ErrorInfo(error.getInt("errorCode"), error.getString("errorMessage"));
	}

	/**
	 * Payment errors come as a top-level errors array of code and message pairs, all gathered into
	 * one ErrorInfo; an empty array gives an empty list.
	 */
	public static ErrorInfo parseErrorInfoPayment(JSONObject json) throws JSONException {
		JSONArray array = json.getJSONArray("errors");

		ArrayList<pl.jaldevo.model.ErrorInfo> errorsList = new ArrayList<>();
		for(int i = 0; i < array.length(); i++){
			JSONObject jsonError = (JSONObject) array.get(i);
			errorsList.add(new pl.jaldevo.model.ErrorInfo(jsonError.getInt("code"), jsonError.getString("message")));
		}

		return new ErrorInfo(errorsList);
	}

	/**
	 * Password-reset errors sit under reset_client_password, with the code in err and the text in
	 * data.msg.
	 */
	public static ErrorInfo parseErrorInfoPasswordReset(JSONObject json) throws JSONException {
		JSONObject result = json.getJSONObject("reset_client_password");

		int err = result.getInt("err");
		String msg = result.getJSONObject("data").getString("msg");
		return new ErrorInfo(err, msg);
	}

	/**
	 * Each element of result.result is turned back into text and handed to the entity parser, so
	 * each slot holds whatever that parser returns. The total comes from
	 * result.info.TotalItemCount and is read independently of the array length.
	 */
	public static GetEventListResult parseGetEventListResult(String jsonText) throws JSONException {
		JSONObject result = new JSONObject(jsonText).getJSONObject("result");

		JSONArray jsonArray = result.getJSONArray("result");
		int jsonArraySize = jsonArray.length();

		EventEntity[] events = new EventEntity[jsonArraySize];

		for (int i = 0; i < jsonArraySize; i++) {
			JSONObject jsonEvent = jsonArray.getJSONObject(i);

			events[i] = new JsonEventEntityParser().parseFromString(jsonEvent.toString());
		}

		int totalCount = result.getJSONObject("info").getInt("TotalItemCount");

		return new GetEventListResult(events, totalCount);
	}

	/**
	 * Expects a bare JSON array of strings. Any failure, including one partway through, yields an
	 * empty list instead of an exception. For ["a","b"] the result is [a, b].
	 */
	public static List<String> parseSellerNames(String jsonText) {
		try {
			JSONArray jsonArray = new JSONArray(jsonText);
			int jsonArraySize = jsonArray.length();
			List<String> sellers = new ArrayList<>();
			for (int i = 0; i < jsonArraySize; i++) {
				sellers.add(jsonArray.getString(i));
			}
			return sellers;
		} catch (Exception e) {
		}
		return new ArrayList<>();
	}

	/**
	 * Output is a JSON array string that parseSellerNames reads back into the same list.
	 */
	public static String seiralizeSellerNames(List<String> sellerNames) throws JSONException {
		JSONArray sellerNamesArray = new JSONArray();
		for(int i = 0; i < sellerNames.size(); i++){
			sellerNamesArray.put(sellerNames.get(i));
		}
		return sellerNamesArray.toString();
	}

	/**
	 * Returns the transactionId only when result equals SUCCESS exactly. Any other status gives
	 * null, and a missing result key throws.
	 */
	public static String parseTransactionId(String jsonResponse) throws JSONException {
		JSONObject jsonObject = new JSONObject(jsonResponse);
		String statusResponse = jsonObject.getString("result");
		String transactionId = null;

		if (statusResponse.equals("SUCCESS")) {
			transactionId = jsonObject.getString("transactionId");
		}
		return transactionId;
	}

	/**
	 * result.result maps numeric ids to names; for example, {"3":"Opera"} gives a RepertoireType
	 * named Opera with id 3. Order follows the object's key iteration, and a non-numeric key
	 * throws NumberFormatException.
	 */
	public static ArrayList<RepertoireType> parseGetEventTypeTask(String response) throws JSONException {
		ArrayList<RepertoireType> repertoireArray = new ArrayList<>();

		JSONObject jsonObject = new JSONObject(response);
		jsonObject = jsonObject.getJSONObject("result");
		jsonObject = jsonObject.getJSONObject("result");
		Iterator<?> eventTypeKeys = jsonObject.keys();
		String id, name;

		while (eventTypeKeys.hasNext()) {
			id = (String) eventTypeKeys.next();
			name = jsonObject.getString(id);

			repertoireArray.add(new RepertoireType(name, Integer.parseInt(id)));
		}

		return repertoireArray;
	}

	/**
	 * Each price area is read field by field; price and surcharge are kept as strings, while
	 * counts and ids are ints.
	 */
	public static ArrayList<PriceAreaInfo> parsePriceArea(String response) throws JSONException {
		ArrayList<PriceAreaInfo> priceAreas = new ArrayList<>();
		JSONObject jsonResponse = new JSONObject(response);

		JSONArray priceAreasJson = jsonResponse.getJSONObject("result").getJSONArray("result");
		int size = priceAreasJson.length();

		for (int i = 0; i < size; i++) {
			JSONObject priceAreaJsonObject = priceAreasJson.getJSONObject(i);

			PriceAreaInfo priceAreaInfo = new PriceAreaInfo(priceAreaJsonObject.getInt("price_area_free_places"),
					priceAreaJsonObject.getInt("price_area_id"),
					priceAreaJsonObject.getString("price_area_name"),
					priceAreaJsonObject.getInt("option_price_id"),
					priceAreaJsonObject.getString("option_price_name"),
					priceAreaJsonObject.getString("option_price"),
					priceAreaJsonObject.getInt("repertoire_limit"),
					priceAreaJsonObject.getString("option_price_surcharge"));

			priceAreas.add(priceAreaInfo);
		}

		return priceAreas;
	}

	public static GetVersionResult parseGetVersion(String response) throws JSONException {
		JSONObject jsonObject = new JSONObject(response);
		jsonObject = jsonObject.getJSONObject("result");
		jsonObject = jsonObject.getJSONObject("result");

		return new GetVersionResult(jsonObject.getInt("version_number"), jsonObject.getBoolean("compatibility"));
	}

	public static String parseResetPasswordResult(String response) throws JSONException {
		JSONObject jsonObject = new JSONObject(response);
		jsonObject = jsonObject.getJSONObject("result");
		jsonObject = jsonObject.getJSONObject("result");
		return jsonObject.getString("msg");
	}

	public static TermsResult parseTermsResult(String response) throws JSONException {
		JSONObject jsonObject = new JSONObject(response);
		JSONObject getTermsObject = jsonObject.getJSONObject("result")
				.getJSONObject("result");

		return new TermsResult(getTermsObject.getInt("current_version"),
				getTermsObject.getString("terms"),
				getTermsObject.getBoolean("accepted"));
	}

	public static RegisterUserResult parseRegisterUserResult(String response) throws JSONException {
		JSONObject jsonObject = new JSONObject(response);
		JSONObject jsonUserIdObject = jsonObject.getJSONObject("result")
				.getJSONObject("result");

		return new RegisterUserResult(jsonUserIdObject.getInt("user_mobile_id"));
	}

	/**
	 * Here the boolean is result.result itself, one level shallower than the object payloads
	 * above.
	 */
	public static Boolean parseRegisterDeviceResult(String response) throws JSONException {
		JSONObject jsonObject = new JSONObject(response);
		return jsonObject.getJSONObject("result").getBoolean("result");
	}
}
