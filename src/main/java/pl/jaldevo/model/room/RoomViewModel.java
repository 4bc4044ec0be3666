/*
 * Turns a room-view web-service response into the model behind seat selection. It holds numbered
 * sections with their elements (or one new-room section with rectangles), price lists keyed by id,
 * an optional svg overview and a transaction limit. Not-numbered sections come from a separate
 * response through parseAndAddNotNumberedSections. setDisplayMetrics must be called before
 * invalidateBoundsAndSizes, which passes the stored metrics to every section and rectangle.
 * getSectionsViewModels then wraps whatever still has seats into view models, with the svg
 * overview first.
 */
package pl.jaldevo.model.room;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.R;
import pl.jaldevo.model.WebServiceResponseObject;
import pl.jaldevo.viewmodel.NotNumberedSectionViewModel;
import pl.jaldevo.viewmodel.NumberedSectionViewModel;
import pl.jaldevo.viewmodel.SectionViewModel;
import pl.jaldevo.viewmodel.SvgSectionViewModel;

public class RoomViewModel extends WebServiceResponseObject {
	private int repertoireId;
	private boolean newRoom;
	private boolean totalView;
	private String svg;
	private List<Section> sections;
	private NewRoomSection newRoomSection;
	private Map<String, NotNumberedSection> notNumberedSections;
	private Map<Integer, Price> prices;
	private List<Rectangle> rectangles;
	private Context context;
	private DisplayMetrics displayMetrics;
	private int transactionLimit;

	/**
	 * Skips parsing, so every collection starts empty and transactionLimit stays 0 until
	 * parseAndAddNotNumberedSections raises it.
	 */
	public RoomViewModel(int repertoireId, Context context) throws JSONException {
		this(null, repertoireId, context);
		this.context = context;
	}

	public RoomViewModel(String returnStr, int repertoireId, Context context) throws JSONException {
		super(returnStr);
		this.repertoireId = repertoireId;
		this.context = context;
		sections = new ArrayList<Section>();
		notNumberedSections = new HashMap<String, NotNumberedSection>();
		prices = new HashMap<Integer, Price>();
		rectangles = new ArrayList<Rectangle>();
		parseRoomViewJson(returnStr);
	}

	private void parseRoomViewJson(String returnStr) throws JSONException {
		if (returnStr != null) {
			// getJSONObject throws JSONException when result or info is missing; the other fields
			// fall back to defaults.
			JSONObject json = new JSONObject(returnStr).getJSONObject("result").getJSONObject("info");
			newRoom = json.optInt("new_room", 0) == 1;
			totalView = json.optInt("total_view", 0) == 1;
			svg = json.optString("svg");
			JSONArray seats = json.optJSONArray("seats");
			// Prices and rectangles are read only when seats exist. Rectangles are read only after
			// a new-room section has been kept, because they are attached to it.
			if (seats != null) {
				parseSeats(seats);
				parsePrices(json.optJSONObject("prices"));
				if (newRoomSection != null) {
					parseRectangles(json.optJSONArray("rectangle"));
				}
			}
			transactionLimit = json.optInt("transaction_limit", 8);
		}

	}

	private void parseRectangles(JSONArray rectanglesArray) throws JSONException {
		if (rectanglesArray == null) {
			return;
		}
		Rectangle rectangle;
		for (int i = 0; i < rectanglesArray.length(); i++) {
			rectangle = Rectangle.createFromJson(rectanglesArray.getJSONObject(i));
			if (rectangle != null) {
				rectangles.add(rectangle);
			}
		}
		newRoomSection.setRectangles(rectangles);
	}

	private void parsePrices(JSONObject pricesArray) throws JSONException {
		if (pricesArray != null) {
			Iterator<String> iterator = pricesArray.keys();
			String key;
			int priceId;
			Price price;
			while (iterator.hasNext()) {
				key = iterator.next();
				// Price keys must be integer strings; any other key makes Integer.parseInt throw
				// NumberFormatException.
				priceId = Integer.parseInt(key);
				price = Price.createFromJson(priceId, pricesArray.optJSONObject(key));
				prices.put(priceId, price);
			}
		}
	}

	private void parseSeats(JSONArray roomObjectsJson) throws JSONException {
		// The single-section path runs only for a new room in total view without an svg. Every
		// other combination, including a new room with an svg, uses the per-section path.
		if (newRoom && totalView && !hasSvg()) {
			parseNewRoomSeats(roomObjectsJson);
		} else {
			parseOldRoomSeats(roomObjectsJson);
		}
	}

	/**
	 * The array is flat: each Section is followed by its elements, so [S1, seat, seat, S2, seat]
	 * gives S1 two seats and S2 one. Elements before the first section are dropped. A section is
	 * removed after all its elements are in if it has nothing to sell.
	 */
	private void parseOldRoomSeats(JSONArray roomObjectsJson) throws JSONException {
		Section section = null;
		RoomElement roomElement;
		for (int i = 0; i < roomObjectsJson.length(); i++) {
			roomElement = RoomElementFactory.createFromJson(roomObjectsJson.optJSONObject(i), newRoom);
			if (roomElement != null) {
				if (roomElement instanceof Section) {
					if (section != null && !section.hasSeatsToSell()) {
						sections.remove(section);
					}
					section = (Section) roomElement;
					sections.add(section);
				} else if (section != null) {
					section.addElement(roomElement);
				}
			}
		}
		// The last section has no following section to trigger the check, so it is tested here.
		if (section != null && !section.hasSeatsToSell()) {
			sections.remove(section);
		}
	}

	private void parseNewRoomSeats(JSONArray roomObjectsJson) throws JSONException {
		NewRoomSection roomSection = null;
		RoomElement roomElement;
		for (int i = 0; i < roomObjectsJson.length(); i++) {
			roomElement = RoomElementFactory.createFromJson(roomObjectsJson.optJSONObject(i), newRoom);
			if (roomElement != null) {
				// Only the first NewRoomSection is used, and it is relabeled from a string
				// resource. Any later Section is skipped, and every other element after it is
				// added to it. If it ends up with nothing to sell, newRoomSection stays null.
				if (roomElement instanceof NewRoomSection && roomSection == null) {
					roomSection = ((NewRoomSection) roomElement);
					roomSection.updateLabel(context.getString(R.string.numbered_seats));
				} else if (roomSection != null && !(roomElement instanceof Section)) {
					roomSection.addElement(roomElement);
				}
			}
		}
		if (roomSection != null && roomSection.hasSeatsToSell()) {
			this.newRoomSection = roomSection;
		}
	}

	public void invalidateBoundsAndSizes() {
		for (Section section : sections) {
			section.invalidateSizes(displayMetrics);
			section.invalidateBounds();
		}
		if (newRoomSection != null) {
			newRoomSection.invalidateSizes(displayMetrics);
			// The rectangles are moved by the same translation the section applied to itself, so
			// they stay aligned with its seats.
			Point translationPoint = newRoomSection.invalidateBounds();
			for (Rectangle rectangle : rectangles) {
				rectangle.invalidateSize(displayMetrics);
				rectangle.updateBounds(translationPoint);
			}
		}
	}

	public Price getPriceVariantsForSeat(Seat seat) {
		Price pricesList = null;
		Integer priceId = seat.getPricesId();
		// Returns null when the seat's price id is 0 or less, or when the id is not among the
		// parsed prices.
		if (priceId > 0 && prices.containsKey(priceId)) {
			pricesList = prices.get(priceId);
		}
		return pricesList;
	}

	public List<SectionViewModel> getSectionsViewModels() {
		List<SectionViewModel> list = new ArrayList<SectionViewModel>();
		// The svg overview is added only when numbered sections exist; their idents are passed
		// along with it.
		if (hasSvg() && sections.size() > 0) {
			list.add(new SvgSectionViewModel(new SvgSection(this.svg, context.getString(R.string.total_view)), getNumberedSectionIdents()));
		}
		if (newRoomSection != null) {
			list.add(new NumberedSectionViewModel(newRoomSection, getPricesForSection(newRoomSection), isNewRoom()));
		} else {
			for (Section section : sections) {
				if (section.hasSeatsToSell())
					list.add(new NumberedSectionViewModel(section, getPricesForSection(section), isNewRoom()));
			}
		}
		for (NotNumberedSection nns : notNumberedSections.values()) {
			if (nns.hasFreeSeats()) {
				list.add(new NotNumberedSectionViewModel(nns));
			}
		}
		return list;
	}

	public int getSectionsCount() {
		// Counts all stored sections and the svg without the seats-to-sell checks that
		// getSectionsViewModels applies.
		return (hasSvg() ? 1 : 0) + sections.size() + (newRoomSection != null ? 1 : 0) + notNumberedSections.size();
	}

	public void setScreenWidth(int screenWidth) {
		if (newRoomSection != null) {
			newRoomSection.setScreenWidth(screenWidth);
		} else {
			for (Section section : sections) {
				section.setScreenWidth(screenWidth);
			}
		}
	}

	public int getRepertoireId() {
		return this.repertoireId;
	}

	public int getTransactionLimit() {
		return transactionLimit;
	}

	public void parseAndAddNotNumberedSections(String returnStr) throws JSONException {
		JSONObject json = new JSONObject(returnStr).getJSONObject("result").getJSONObject("info");
		JSONArray seats = json.optJSONArray("seats");
		if (seats != null) {
			parseNotNumberedSections(seats);
			// A later response with seats can raise the limit but never lower it. With 8 stored, a
			// value of 4 keeps 8 and a value of 10 gives 10; a missing value counts as 0.
			transactionLimit = Math.max(transactionLimit, json.optInt("transaction_limit", 0));
		}
		// Removal goes through the iterator so the map can be pruned while walking it. This also
		// drops sections from earlier calls that no longer have free seats.
		Iterator<NotNumberedSection> sectionIterator = notNumberedSections.values().iterator();
		while (sectionIterator.hasNext()) {
			if (!sectionIterator.next().hasFreeSeats()) {
				sectionIterator.remove();
			}
		}
	}

	/**
	 * Each array entry is one price variant. Entries are grouped by section_id, and the first
	 * entry seen for a section supplies that section's label.
	 */
	private void parseNotNumberedSections(JSONArray roomObjectsJson) throws JSONException {
		NotNumberedPriceVariant priceVariant;
		for (int i = 0; i < roomObjectsJson.length(); i++) {
			priceVariant = new NotNumberedPriceVariant(roomObjectsJson.getJSONObject(i));
			createNnSectionIfNotExists(priceVariant);
			notNumberedSections.get(priceVariant.getSectionId()).addPriceVariant(priceVariant);
		}
	}

	private void createNnSectionIfNotExists(NotNumberedPriceVariant priceVariant) {
		if (!notNumberedSections.containsKey(priceVariant.getSectionId())) {
			NotNumberedSection nns = new NotNumberedSection(priceVariant.getSectionId(), priceVariant.getSectionLabel());
			notNumberedSections.put(priceVariant.getSectionId(), nns);
		}
	}

	public void setDisplayMetrics(DisplayMetrics displayMetrics) {
		this.displayMetrics = displayMetrics;
	}

	public boolean hasFreeSeats() {
		if (newRoomSection != null && newRoomSection.hasSeatsToSell()) {
			return true;
		}
		for (Section section : sections) {
			if (section.hasSeatsToSell()) {
				return true;
			}
		}
		Iterator<String> iterator = notNumberedSections.keySet().iterator();
		while (iterator.hasNext()) {
			if (notNumberedSections.get(iterator.next()).hasFreeSeats()) {
				return true;
			}
		}
		return false;
	}

	public List<Price> getPricesForSection(Section section) {
		List<Integer> pricesIds = section.getPricesIds();
		List<Price> result = new ArrayList<Price>();
		for (Integer priceId : pricesIds) {
			if (prices.containsKey(priceId)) {
				result.add(prices.get(priceId));
			}
		}
		return result;
	}

	public boolean isNewRoom() {
		return newRoom;
	}

	public String getSvg() {
		return svg;
	}

	public boolean hasSvg() {
		// An svg counts only in new rooms. optString returns "" for a missing svg, so a missing
		// svg counts as none.
		return newRoom && !TextUtils.isEmpty(svg);
	}

	public boolean isTotalView() {
		return totalView;
	}

	/**
	 * Only the per-section list is searched, so the new-room section's ident is never included.
	 */
	public List<String> getNumberedSectionIdents() {
		List<String> sectionIdents = new ArrayList<String>();
		for (Section section : sections) {
			if (section.hasSeatsToSell()) {
				sectionIdents.add(section.getObjectSectionIdent());
			}
		}
		return sectionIdents;
	}
}
