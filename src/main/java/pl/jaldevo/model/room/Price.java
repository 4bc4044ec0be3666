package pl.jaldevo.model.room;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A price list ("prices" entry of the room plan): its id is what seats name in object_prices, and
 * each key of its JSON object is a price variant id.
 */
public class Price {
	private int priceSectionId;
	private List<PriceVariant> priceVariants = new ArrayList<PriceVariant>();

	public static Price createFromJson(int priceId, JSONObject json) throws JSONException {
		Price price = new Price();
		price.priceSectionId = priceId;
		Iterator<String> iterator = json.keys();
		String key;
		while (iterator.hasNext()) {
			key = iterator.next();
			// Every key must be an integer string. Otherwise parseInt throws
			// NumberFormatException, which is not a JSONException, and the whole price list fails.
			price.priceVariants.add(PriceVariant.createFromJson(Integer.parseInt(key), json.getJSONObject(key)));
		}
		return price;
	}

	public int getPriceSectionId() {
		return priceSectionId;
	}

	public List<PriceVariant> getPriceVariants() {
		return priceVariants;
	}

	/**
	 * One label per variant, in the order of getPriceVariants(), e.g. "Normalny - 120.00 zł".
	 */
	public List<String> getVariantsLabels() {
		List<String> labels = new ArrayList<String>();
		for (PriceVariant priceVariant : priceVariants) {
			// %.2f follows the default locale, so the decimal separator may be a comma, e.g.
			// "120,00 zł".
			labels.add(String.format("%s - %.2f zł", priceVariant.getLabel(), priceVariant.getPriceAsFloat()));
		}
		return labels;
	}
}
