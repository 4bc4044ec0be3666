/*
 * Holds one price option of a not-numbered section as read from one JSON record: its id, price,
 * name, remaining places, the section it belongs to and a seat id. Everything is final except the
 * two surcharge fields. Prices are integers in hundredths of a unit.
 */
package pl.jaldevo.model.room;

import org.json.JSONException;
import org.json.JSONObject;

public class NotNumberedPriceVariant {

	private final int priceVariantId;
	private final int price;
	private final String priceVariantName;
	private final int freePlaces;
	private final String sectionLabel;
	private final String sectionId;
	private final int seatId;
	protected int price_no_surcharge;
	protected int surcharge;

	/**
	 * Every key is read with getInt or getString, so a missing or mistyped key throws
	 * JSONException instead of falling back to a default.
	 */
	public NotNumberedPriceVariant(JSONObject json) throws JSONException {
		this.priceVariantId = json.getInt("price_variant_id");
		this.price = json.getInt("price_variant_price");
		this.priceVariantName = json.getString("price_variant_name");
		this.freePlaces = json.getInt("area_free_places");
		this.sectionLabel = json.getString("section");
		this.sectionId = json.getString("section_id");
		this.seatId = json.getInt("seat_id");
		this.price_no_surcharge = json.getInt("price_variant_price_no_surcharge");
		this.surcharge = json.getInt("price_variant_surcharge");
	}

	/**
	 * This constructor leaves price_no_surcharge and surcharge at 0.
	 */
	public NotNumberedPriceVariant(int priceVariantId, int price, String priceVariantName, int freePlaces, String sectionLabel, String sectionId,
			int seatId) {
		this.priceVariantId = priceVariantId;
		this.price = price;
		this.priceVariantName = priceVariantName;
		this.freePlaces = freePlaces;
		this.sectionLabel = sectionLabel;
		this.sectionId = sectionId;
		this.seatId = seatId;
	}

	public String getSectionId() {
		return this.sectionId;
	}

	public String getPriceVariantName() {
		return this.priceVariantName;
	}

	/**
	 * Converts hundredths to units; for example, 2550 becomes 25.5.
	 */
	public float getPriceAsFloat() {
		return price / 100f;
	}

	public int getFreePlaces() {
		return this.freePlaces;
	}

	public String getSectionLabel() {
		return this.sectionLabel;
	}

	public int getSeatId() {
		return this.seatId;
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
