package pl.jaldevo.model.room;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the elements of a room plan (result.info.seats[] of getRoomView with seat_type 1). The key
 * {@code object_type} tells the kind of element:
 * <ul>
 * <li>"section": a section (a NewRoomSection in a new room); the elements after it, up to the next
 * section, belong to it;</li>
 * <li>"seat": a seat;</li>
 * <li>"label": a caption (e.g. "SCENA"), drawn only.</li>
 * </ul>
 * Any other element, or none, gives null and is left out. The rectangles of a new room come in
 * result.info.rectangle[], see Rectangle.
 */
public class RoomElementFactory {

	public static RoomElement createFromJson(JSONObject json, boolean newRoom) throws JSONException {
		if (json == null) {
			return null;
		}
		// optString gives "" for a missing key, which falls to default and gives null.
		switch (json.optString("object_type")) {
			case "section":
				// In an old room a section is a plain Section; both kinds get the newRoom flag.
				return newRoom ? new NewRoomSection(json, newRoom) : new Section(json, newRoom);
			case "seat":
				return new Seat(json, newRoom);
			case "label":
				// No fill (colour 0), and a dark caption, as the plan's background is light.
				RoomElement label = new RoomElement(json, newRoom) {
				};
				label.labelTextPaint.setColor(Color.DKGRAY);
				return label;
			default:
				return null;
		}
	}
}
