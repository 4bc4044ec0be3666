/*
 * Reads the dealer list from the array at result.result. Each element becomes a MobileDealer with
 * its seller id and name, kept in the order of the reply.
 */
package pl.jaldevo.networking.institutions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.model.MobileDealer;
import pl.jaldevo.networking.NetworkResultParser;

public class MobileDealersParser extends NetworkResultParser<List<MobileDealer>> {

	@Override
	public List<MobileDealer> crateFromJsonString(String jsonString) {
		try {
			JSONObject main = new JSONObject(jsonString);
			JSONObject result = main.getJSONObject("result");

			JSONArray resultArray = result.getJSONArray("result");
			int resultSize = resultArray.length();

			ArrayList<MobileDealer> list = new ArrayList<MobileDealer>();
			for (int i = 0; i < resultSize; i++) {
				JSONObject e = resultArray.getJSONObject(i);
				MobileDealer dealer = new MobileDealer();
				dealer.setSellerId(e.getInt("seller_id"));
				dealer.setSellerName(e.getString("seller_name"));
				list.add(dealer);
			}

			return list;
		} catch (JSONException e) {
			return null;
		}
	}
}
