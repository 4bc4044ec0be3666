// Stand-in for the outside ticket web service's data: the real service and its database cannot be
// had, so the stand-in server (StandInServer) works on this seed, built fresh for each start with
// dates relative to the start time.
package pl.jaldevo.standin;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Seed data of the stand-in server.
 *
 * <p>Events (repertoire ids), all ahead of the start day:
 * <ul>
 * <li>1001 "Hamlet" (theatre, Kraków): numbered old-style room (grid positions) with sections
 * "Parter" (seats A3, A4 taken) and "Balkon" (all taken, so the app drops it), plus a
 * not-numbered standing area; both seat types;</li>
 * <li>1002 "Koncert Noworoczny" (concert, Warszawa): SVG room (new_room 1, total_view 0, base64
 * SVG whose element ids are the sections' object_section_ident "sec_a", "sec_b");</li>
 * <li>1003 "Festiwal Letni" (festival, Gdańsk): not numbered, price variants Normalny, Ulgowy, VIP;</li>
 * <li>1004 "Stand-up Wieczór" (cabaret, Gdańsk): sold out (not numbered, no free places);</li>
 * <li>1005 "Jezioro Łabędzie" (ballet, Warszawa): new room with total view (pixel positions) and a
 * rectangle (the stage);</li>
 * <li>1006 "Wystawa Impresjonistów" (exhibition, Kraków): museum event, not numbered;</li>
 * <li>1007 "Kino Plenerowe" (film, Gdańsk): not numbered.</li>
 * </ul>
 * Sellers: 1 Teatr Miejski, 2 Filharmonia Stołeczna, 3 Klub Pod Gwiazdami. Promo code
 * {@link #PROMO_CODE} takes {@link #PROMO_PERCENT} percent off. Account {@link #DEMO_EMAIL} /
 * {@link #DEMO_PASSWORD}.
 *
 * <p>Room plan keys (getRoomView, seat_type 1, result.info.seats), beyond those the app's parsers
 * already read:
 * <ul>
 * <li>{@code object_type} tells the kind of element: "section" (a section; the seats after it,
 * up to the next section, belong to it), "seat" (a seat), "label" (a caption such as "SCENA",
 * drawn only).</li>
 * <li>A rectangle (result.info.rectangle[], used in a new room with total view) holds
 * {@code rectangle_posx}, {@code rectangle_posy}, {@code rectangle_width},
 * {@code rectangle_height} (pixels, like object_new_posx/posy), {@code rectangle_color}
 * ("0xRRGGBB", like object_color) and {@code rectangle_label}.</li>
 * <li>prices: {"&lt;object_prices id&gt;": {"&lt;price variant id&gt;": {price, price_option,
 * price_color, price_no_surcharge, surcharge}}}; a ticket's ocw_id is the variant id.</li>
 * </ul>
 */
final class SeedData {

	static final String PROMO_CODE = "PROMO10";
	static final int PROMO_PERCENT = 10;
	static final String DEMO_EMAIL = "demo@example.com";
	static final String DEMO_PASSWORD = "demo1234";
	static final int TERMS_VERSION = 3;
	static final int LATEST_APP_VERSION = 4004039;
	static final int TRANSACTION_LIMIT = 8;

	static final String TERMS = "<h2>Regulamin</h2><p>1. Bilety kupuje się w aplikacji.</p>"
			+ "<p>2. Bilet jest ważny z kodem QR.</p>";
	static final Map<String, String> CMS = Map.of(
			"regulamin", "<h2>Regulamin sprzedaży</h2><p>Zasady sprzedaży biletów w aplikacji.</p>",
			"obowiazek-informacyjny", "<h2>Obowiązek informacyjny</h2><p>Administratorem danych jest sprzedawca.</p>");

	/** A price variant (ocw_id). */
	static final class Variant {
		final int id;
		final String name;
		final int price;
		final int surcharge;

		Variant(int id, String name, int price, int surcharge) {
			this.id = id;
			this.name = name;
			this.price = price;
			this.surcharge = surcharge;
		}
	}

	/** A not-numbered area (seat_id): its free places and its variants. */
	static final class Area {
		final int id;
		final String sectionId;
		final String section;
		int free;
		final List<Variant> variants = new ArrayList<>();

		Area(int id, String sectionId, String section, int free) {
			this.id = id;
			this.sectionId = sectionId;
			this.section = section;
			this.free = free;
		}
	}

	/** The plan of one event's room; seat objects are the JSON sent, object_status changes. */
	static final class Room {
		boolean newRoom;
		boolean totalView;
		String svg = "";
		final JSONArray objects = new JSONArray();
		final Map<Integer, JSONObject> seats = new HashMap<>();
		final Map<Integer, List<Variant>> priceLists = new LinkedHashMap<>();
		final JSONArray rectangles = new JSONArray();
		final Map<Integer, Area> areas = new LinkedHashMap<>();
	}

	final List<JSONObject> events = new ArrayList<>();
	final Map<Integer, JSONObject> eventsById = new HashMap<>();
	final Map<Integer, Room> rooms = new HashMap<>();
	final Map<Integer, String> sellers = new LinkedHashMap<>();

	SeedData() {
		sellers.put(1, "Teatr Miejski");
		sellers.put(2, "Filharmonia Stołeczna");
		sellers.put(3, "Klub Pod Gwiazdami");
		LocalDate today = LocalDate.now();

		Room hamlet = new Room();
		List<Variant> theatre = List.of(new Variant(11, "Normalny", 12000, 500), new Variant(12, "Ulgowy", 8000, 500));
		hamlet.priceLists.put(1, theatre);
		section(hamlet, "Parter", "parter", 0, 0);
		label(hamlet, "SCENA", 3, 0);
		for (int row = 0; row < 3; row++) {
			for (int n = 1; n <= 6; n++) {
				boolean taken = row == 0 && (n == 3 || n == 4);
				seat(hamlet, 1001, "Parter", "101", String.valueOf((char) ('A' + row)), n, n, row + 2, taken, 1, "0x3366CC");
			}
		}
		section(hamlet, "Balkon", "balkon", 0, 6);
		for (int n = 1; n <= 4; n++) {
			seat(hamlet, 1001, "Balkon", "102", "D", n, n, 7, true, 1, "0x3366CC");
		}
		area(hamlet, 100105, "105", "Galeria stojąca", 20, new Variant(21, "Stojący", 5000, 200));
		event(1001, 1, "Hamlet", "Tragedia w pięciu aktach.", 1, 11, "Duża Scena", "ul. Teatralna 1", "31-001", "Kraków",
				"50.0614,19.9366", today.plusDays(3), 0, 1, 1);
		rooms.put(1001, hamlet);

		Room concert = new Room();
		concert.newRoom = true;
		concert.svg = Base64.getEncoder().encodeToString(("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"400\" height=\"200\">"
				+ "<g><rect id=\"sec_a\" x=\"10\" y=\"10\" width=\"180\" height=\"180\" fill=\"#3366cc\"/>"
				+ "<rect id=\"sec_b\" x=\"210\" y=\"10\" width=\"180\" height=\"180\" fill=\"#cc6633\"/></g></svg>")
				.getBytes(StandardCharsets.UTF_8));
		concert.priceLists.put(2, List.of(new Variant(31, "Normalny", 15000, 0), new Variant(32, "Senior", 10000, 0)));
		for (String sec : new String[] {"a", "b"}) {
			section(concert, "Sektor " + sec.toUpperCase(), "sec_" + sec, 0, 0);
			for (int row = 0; row < 2; row++) {
				for (int n = 1; n <= 5; n++) {
					seat(concert, 1002, "Sektor " + sec.toUpperCase(), "2" + sec, String.valueOf(row + 1), n, n * 24, row * 24,
							false, 2, sec.equals("a") ? "0x3366CC" : "0xCC6633");
				}
			}
		}
		event(1002, 2, "Koncert Noworoczny", "Orkiestra symfoniczna gra walce.", 2, 21, "Sala Koncertowa", "ul. Jasna 5",
				"00-013", "Warszawa", "52.2330,21.0110", today.plusDays(10), 0, 1, 0);
		rooms.put(1002, concert);

		Room festival = new Room();
		area(festival, 100301, "301", "Płyta", 100, new Variant(41, "Normalny", 9000, 300), new Variant(42, "Ulgowy", 6000, 300));
		area(festival, 100302, "302", "Strefa VIP", 10, new Variant(43, "VIP", 25000, 500));
		event(1003, 3, "Festiwal Letni", "Trzy sceny, dwadzieścia zespołów.", 4, 31, "Plener", "ul. Plażowa 2", "80-001",
				"Gdańsk", null, today.plusDays(20), 0, 0, 1);
		rooms.put(1003, festival);

		Room standup = new Room();
		area(standup, 100401, "401", "Sala", 0, new Variant(51, "Normalny", 7000, 200));
		event(1004, 3, "Stand-up Wieczór", "Wieczór komedii.", 11, 32, "Klub", "ul. Długa 10", "80-002", "Gdańsk",
				"54.3490,18.6530", today.plusDays(5), 0, 0, 1);
		rooms.put(1004, standup);

		Room ballet = new Room();
		ballet.newRoom = true;
		ballet.totalView = true;
		ballet.priceLists.put(3, List.of(new Variant(61, "Normalny", 18000, 0), new Variant(62, "Ulgowy", 12000, 0)));
		section(ballet, "Sala", "sala", 0, 0);
		for (int row = 0; row < 3; row++) {
			for (int n = 1; n <= 8; n++) {
				seat(ballet, 1005, "Sala", "501", String.valueOf(row + 1), n, n * 24, 60 + row * 24, row == 2 && n == 1, 3, "0x339966");
			}
		}
		JSONObject stage = new JSONObject();
		stage.put("rectangle_label", "SCENA");
		stage.put("rectangle_posx", 24);
		stage.put("rectangle_posy", 0);
		stage.put("rectangle_width", 188);
		stage.put("rectangle_height", 40);
		stage.put("rectangle_color", "0x888888");
		ballet.rectangles.add(stage);
		event(1005, 2, "Jezioro Łabędzie", "Balet w dwóch aktach.", 15, 22, "Sala Kameralna", "ul. Jasna 5", "00-013",
				"Warszawa", "52.2330,21.0110", today.plusDays(30), 0, 1, 0);
		rooms.put(1005, ballet);

		Room museum = new Room();
		area(museum, 100601, "601", "Wstęp", 200, new Variant(71, "Normalny", 3000, 0), new Variant(72, "Ulgowy", 1500, 0));
		event(1006, 1, "Wystawa Impresjonistów", "Obrazy z kolekcji prywatnych.", 5, 12, "Galeria", "ul. Floriańska 3",
				"31-019", "Kraków", "50.0640,19.9400", today.plusDays(1), 1, 0, 1);
		rooms.put(1006, museum);

		Room cinema = new Room();
		area(cinema, 100701, "701", "Leżaki", 50, new Variant(81, "Normalny", 2500, 0));
		event(1007, 3, "Kino Plenerowe", "Klasyka kina pod gwiazdami.", 8, 33, "Plaża", "ul. Plażowa 8", "80-003",
				"Gdańsk", null, today.plusDays(45), 0, 0, 1);
		rooms.put(1007, cinema);
	}

	private static void section(Room room, String label, String ident, int x, int y) {
		JSONObject o = element("section", label, x, y, room.newRoom);
		o.put("object_section_ident", ident);
		room.objects.add(o);
	}

	private static void label(Room room, String label, int x, int y) {
		room.objects.add(element("label", label, x, y, room.newRoom));
	}

	private static void seat(Room room, int eventId, String section, String sectionId, String row, int n, int x, int y,
			boolean taken, int priceList, String color) {
		JSONObject o = element("seat", String.valueOf(n), x, y, room.newRoom);
		int id = eventId * 1000 + room.seats.size() + 1;
		o.put("object_id", id);
		o.put("object_row", row);
		o.put("object_status", taken ? 1 : 0);
		o.put("object_active", 1);
		o.put("object_section_id", sectionId);
		o.put("object_section", section);
		o.put("object_color", color);
		o.put("object_prices", priceList);
		room.objects.add(o);
		room.seats.put(id, o);
	}

	private static JSONObject element(String type, String label, int x, int y, boolean newRoom) {
		JSONObject o = new JSONObject();
		o.put("object_type", type);
		o.put("object_label", label);
		o.put(newRoom ? "object_new_posx" : "object_posx", x);
		o.put(newRoom ? "object_new_posy" : "object_posy", y);
		return o;
	}

	private static void area(Room room, int id, String sectionId, String section, int free, Variant... variants) {
		Area area = new Area(id, sectionId, section, free);
		area.variants.addAll(List.of(variants));
		room.areas.put(id, area);
	}

	private void event(int id, int sellerId, String title, String description, int typeId, int roomId, String roomName,
			String address, String postCode, String city, String googleMaps, LocalDate day, int museum, int numbered,
			int notNumbered) {
		long time = day.atTime(19, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
		JSONObject e = new JSONObject();
		e.put("repertoire_id", id);
		e.put("seller_id", sellerId);
		e.put("seller_name", sellers.get(sellerId));
		e.put("repertoire_date_time", time);
		e.put("title", title);
		e.put("title_description", "<p>" + description + "</p>");
		e.put("google_maps", googleMaps);
		e.put("address", address + ", " + postCode + " " + city);
		e.put("room_name", roomName);
		e.put("room_id", roomId);
		e.put("room_address", address);
		e.put("room_post_code", postCode);
		e.put("room_city", city);
		e.put("title_type_id", typeId);
		e.put("title_id", id * 10);
		e.put("event_url", "http://127.0.0.1/event/" + id);
		e.put("url_view_room", "http://127.0.0.1/room/" + roomId);
		e.put("event_image_url", "http://127.0.0.1/img/" + id + "_s.png");
		e.put("event_image_oryginal_url", "http://127.0.0.1/img/" + id + ".png");
		e.put("is_muzeum", museum);
		e.put("muzeum_date_from", museum == 1 ? String.valueOf(time - 86400L) : "0");
		e.put("muzeum_date_to", museum == 1 ? String.valueOf(time + 60 * 86400L) : "0");
		e.put("is_discount", 1);
		e.put("repertoire_is_num_available", numbered);
		e.put("repertoire_is_nnum_available", notNumbered);
		e.put("info", museum == 1 ? "Wystawa czynna codziennie 10-18." : "");
		events.add(e);
		eventsById.put(id, e);
	}
}
