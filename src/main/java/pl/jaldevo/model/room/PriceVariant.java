/*
 * Holds one price option of a numbered section. It is built only through createFromJson, which
 * takes the id separately and reads the price, label, surcharge split and an optional display
 * color from the JSON.
 */
package pl.jaldevo.model.room;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceVariant {
	protected String label;
	protected int price;
	protected int price_no_surcharge;
	protected int surcharge;
	protected int color;
	protected int priceVariantId;

	public static PriceVariant createFromJson(int priceVariantId, JSONObject json) throws JSONException {
		PriceVariant priceVariant = new PriceVariant();
		priceVariant.priceVariantId = priceVariantId;
		priceVariant.price = json.getInt("price");
		priceVariant.label = json.getString("price_option");
		String color = json.optString("price_color");
		priceVariant.price_no_surcharge = json.getInt("price_no_surcharge");
		priceVariant.surcharge = json.getInt("surcharge");
		
		// A missing color (optString returns "") or the literal "null" leaves color at 0, which
		// Android treats as fully transparent. Otherwise "#12ab34" becomes "#ff12ab34", an opaque
		// ARGB value for Color.parseColor.
		if (!TextUtils.isEmpty(color) && !color.equals("null")) {
			color = color.replace("#", "#ff");
			priceVariant.color = Color.parseColor(color);
		}
		return priceVariant;
	}

	public String getLabel() {
		return this.label;
	}

	public int getColor() {
		return this.color;
	}

	public float getPriceAsFloat() {
		return price / 100f;
	}

	public int getPriceVariantId() {
		return priceVariantId;
	}

	public int getPrice() {
		return price;
	}

	public int getPriceNoSurcharge() {
		return this.price_no_surcharge;
	}

	public int getSurcharge() {
		return this.surcharge;
	}

}
