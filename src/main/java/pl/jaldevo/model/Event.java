/*
 * Describes one repertoire event as fixed public fields plus mutable museum dates, a discount flag
 * and a distance, and can write itself back out as a JSONObject. Museum events carry a date range
 * given as strings and parsed to integers in the constructor, while other events rely on
 * repertoireDateTime. The distance is set from outside through setDistance and read through
 * getDistance, which, with getRoomName and getEventTypeId, override inherited or interface
 * methods.
 */
package pl.jaldevo.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Event extends SerializableElementWithDistance implements Serializable, EventParameters {
	private static final long serialVersionUID = 1L;
	public final int repertoireId;
	public final int sellerId;
	public final String sellerName;
	public final int repertoireDateTime;
	public final String title;
	public final String titleDescription;
	public final String googleMaps;
	public final String adress;
	public final String roomName;
	public final String roomAddress;
	public final String roomPostCode;
	public final String roomCity;
	public final int titleTypeId;
	public final int titleId;
	public final String urlViewRoom;
	public final String eventUrl;
	public final String eventImageUrl;
	public final String eventImageOriginalUrl;
	public final int isMuseum;
	public int museumDateFrom;
	public int museumDateTo;
	public int isDiscount;

	@Override
	public Float getDistance() {
		return mDistance;
	}

	@Override
	public void setDistance(Float mDistance) {
		// A null argument clears the distance; otherwise the float value is stored in the Float
		// field.
		this.mDistance = mDistance != null ? mDistance.floatValue() : null;
	}

	private Float mDistance;

	@Override
	public String toString() {
		return "Event [repertoireId=" + repertoireId + ", sellerId="
				+ sellerId + ", sellerName=" + sellerName
				+ ", repertoireDateTime=" + repertoireDateTime + ", title="
				+ title + ", titleTypeId=" + titleTypeId
				+ ", titleDescription=" + titleDescription + ", googleMaps="
				+ googleMaps + ", adress=" + adress + ", roomName=" + roomName
				+ ", roomAddress=" + roomAddress + ", roomPostCode="
				+ roomPostCode + ", roomCity=" + roomCity + ", mDistance="
				+ mDistance + ", eventImageUrl=" + eventImageUrl
				+ ", isMuseum=" + isMuseum + ", museumDateFrom="
				+ museumDateFrom + ", museumDateTo=" + museumDateTo
				+ ", isDiscount=" + isDiscount + "]";
	}

	/**
	 * Writes every field except the distance under snake_case keys; the adress field goes out
	 * under "address" and the museum values under the "muzeum" keys. Returns null rather than a
	 * partial object if any put throws.
	 */
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("google_maps", googleMaps);
			jsonObject.put("seller_id", sellerId);
			jsonObject.put("seller_name", sellerName);
			jsonObject.put("repertoire_id", repertoireId);
			jsonObject.put("repertoire_date_time", repertoireDateTime);
			jsonObject.put("title", title);
			jsonObject.put("title_description", titleDescription);
			jsonObject.put("address", adress);
			jsonObject.put("room_name", roomName);
			jsonObject.put("room_address", roomAddress);
			jsonObject.put("room_post_code", roomPostCode);
			jsonObject.put("room_city", roomCity);
			jsonObject.put("title_type_id", titleTypeId);
			jsonObject.put("title_id", titleId);
			jsonObject.put("event_url", eventUrl);
			jsonObject.put("event_image_oryginal_url", eventImageOriginalUrl);
			jsonObject.put("url_view_room", urlViewRoom);
			jsonObject.put("event_image_url", eventImageUrl);
			jsonObject.put("is_muzeum", isMuseum);
			jsonObject.put("muzeum_date_from", museumDateFrom);
			jsonObject.put("muzeum_date_to", museumDateTo);
			jsonObject.put("is_discount", isDiscount);
		} catch (JSONException e) {
			return null;
		}
		return jsonObject;
	}

	public boolean isMuseum() {
		// Only the value 1 counts as a museum event; 0 and any other number do not.
		return isMuseum == 1;
	}

	@Override
	public int compareTo(SerializableElementWithDistance another) {
		// Reports every pair as equal, so a stable sort using this method leaves events in the
		// order they were given.
		return 0;
	}

	public Event(int repertoireId, int sellerId, String sellerName,
			int repertoireDateTime, String title, String titleDescription,
			String googleMaps, String address, String roomName,
			String roomAddress, String roomPostCode, String roomCity,
			int titleTypeId, int titleId, String eventUrl, String urlViewRoom,
			String imageUrl, String imageOriginalUrl, int isMuseum,
			String museumDateFrom, String museumDateTo, int isDiscount) {
		super();
		this.repertoireId = repertoireId;
		this.sellerId = sellerId;
		this.sellerName = sellerName;
		this.repertoireDateTime = repertoireDateTime;
		this.title = title;
		this.titleDescription = titleDescription;
		this.googleMaps = googleMaps;
		this.adress = address;
		this.roomName = roomName;
		this.roomAddress = roomAddress;
		this.roomPostCode = roomPostCode;
		this.roomCity = roomCity;
		this.titleTypeId = titleTypeId;
		this.titleId = titleId;
		this.urlViewRoom = urlViewRoom;
		this.eventUrl = eventUrl;
		this.eventImageUrl = imageUrl;
		this.eventImageOriginalUrl = imageOriginalUrl;
		this.isMuseum = isMuseum;

		// A null, empty or non-numeric string leaves the date at 0 instead of failing
		// construction; for example "abc" gives 0 and "120" gives 120.
		try {
			this.museumDateFrom = Integer.parseInt(museumDateFrom);
		} catch (Exception e) {
			this.museumDateFrom = 0;
		}

		try {
			this.museumDateTo = Integer.parseInt(museumDateTo);
		} catch (Exception e) {
			this.museumDateTo = 0;
		}
		this.isDiscount = isDiscount;

	}

	@Override
	public String getRoomName() {
		return roomName;
	}

	@Override
	public int getEventTypeId() {
		return titleTypeId;
	}

	public boolean hasDiscount() {
		// As with isMuseum, only the value 1 means a discount.
		return isDiscount == 1;
	}
}
