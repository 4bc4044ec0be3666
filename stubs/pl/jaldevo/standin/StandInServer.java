// Stand-in for the outside ticket web service, which cannot be had: a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver) that does the work of each web method the app calls, on
// SeedData. Billing: a payment is UNPAID until a test calls markPaid; nothing else pays it.
package pl.jaldevo.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import pl.jaldevo.utils.HashUtil;

import static pl.jaldevo.utils.WebServiceClient.ErrorCodes.BLIK_WRONG_CODE;
import static pl.jaldevo.utils.WebServiceClient.ErrorCodes.BLIK_WRONG_CODE_2;
import static pl.jaldevo.utils.WebServiceClient.ErrorCodes.GENERAL_ERROR;
import static pl.jaldevo.utils.WebServiceClient.ErrorCodes.INVALID_CREDENTIALS;
import static pl.jaldevo.utils.WebServiceClient.ErrorCodes.NO_ROOM;
import static pl.jaldevo.utils.WebServiceClient.ErrorCodes.RESERVATION_ERROR;
import static pl.jaldevo.utils.WebServiceClient.ErrorCodes.SESSION_EXPIRED;

/**
 * The stand-in web service. Each web method is a POST to {@code <baseUrl><webMethodName>} with
 * the app's JSON body; the reply is {"result":{"result":...}} (or "info"), an error is
 * {"result":{"error":{"errorCode":N,"errorMessage":"..."}}} and, for the blik* methods,
 * {"result":{"result":{"error":{...}}}}, with the codes of WebServiceClient.ErrorCodes (the one
 * table of both sides). Checksums are not checked.
 *
 * <p>Payment: trnRegisterManual reserves the seats and returns a session id ("session_id_3.2").
 * The payment is unpaid until {@link #markPaid(String)} is called with that session id (or one
 * regenerateSessionId gave for it). Then trnConfirm answers true and confirms it, and a BLIK code
 * is accepted (which confirms it too); getTicket lists tickets of confirmed payments only.
 * User id 0 buys as a guest (tickets found by session id); another unknown user id gives the
 * session-expired error.
 */
public final class StandInServer {

	private static final String SIGN_UP_SALT = "xX_T6!VjgNvUd0duWDkC)SCv)eKuwMh_";

	private static final class Account {
		int id;
		String email;
		String password;
		String phone;
		int tosVersion;
		int marketing;
		String blikAlias;
	}

	private static final class Payment {
		int transactionId;
		int userId;
		JSONObject event;
		final JSONArray rows = new JSONArray();
		boolean paid;
		boolean confirmed;
	}

	private final HttpServer server;
	private final ExecutorService executor;
	private final SeedData seed = new SeedData();
	private final Map<String, Account> accountsByEmail = new HashMap<>();
	private final Map<Integer, Account> accounts = new HashMap<>();
	private final Map<String, Payment> payments = new HashMap<>();
	private final Map<Integer, Payment> paymentsByTransaction = new HashMap<>();
	private int nextUserId = 5001;
	private int nextTransactionId = 70001;

	private StandInServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stand-in-server");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(executor);
		server.createContext("/", this::handle);
		addAccount(SeedData.DEMO_EMAIL, HashUtil.SHA256(SeedData.DEMO_PASSWORD + SIGN_UP_SALT), "500600700");
		server.start();
	}

	/** Starts a new server with fresh seed data on 127.0.0.1, on a free port. */
	public static StandInServer start() {
		try {
			return new StandInServer(0);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** "http://127.0.0.1:PORT/"; a web method is posted to baseUrl() + its name. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	/**
	 * Billing: marks the payment of this session id (as trnRegisterManual or regenerateSessionId
	 * returned it) paid. Only a test calls this.
	 */
	public synchronized void markPaid(String sessionId) {
		Payment payment = payments.get(sessionId);
		if (payment == null) {
			throw new IllegalArgumentException("No payment " + sessionId);
		}
		payment.paid = true;
	}

	/**
	 * Adds count copies of the event with this id (new ids from 9001), so a list runs over more
	 * than one page. Only a test calls this.
	 */
	public synchronized void addEventCopies(int eventId, int count) {
		for (int i = 0; i < count; i++) {
			JSONObject copy = new JSONObject(seed.eventsById.get(eventId));
			copy.put("repertoire_id", 9001 + seed.events.size());
			seed.events.add(copy);
		}
	}

	/** Starts on the port given (or a free one) and prints the base URL. */
	public static void main(String[] args) throws IOException {
		StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println(s.baseUrl());
	}

	private void handle(HttpExchange exchange) throws IOException {
		String reply;
		int status = 200;
		try (InputStream in = exchange.getRequestBody()) {
			String method = exchange.getRequestURI().getPath().substring(1);
			Object body = JSONValue.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			JSONObject req = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
			synchronized (this) {
				reply = dispatch(method, req);
			}
			if (reply == null) {
				status = 404;
				reply = error(GENERAL_ERROR, "Nieznana metoda " + method);
			}
		} catch (RuntimeException e) {
			status = 500;
			reply = error(GENERAL_ERROR, String.valueOf(e));
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private String dispatch(String method, JSONObject req) {
		switch (method) {
			case "getEventList": return getEventList(req);
			case "getMobileDealers": return getMobileDealers();
			case "getRoomView": return getRoomView(req);
			case "getValueDiscount": return getValueDiscount(req);
			case "trnRegisterManual": return trnRegisterManual(req);
			case "trnConfirm": return trnConfirm(req);
			case "getTicket": return getTicket(req);
			case "sendTicketOnEmail": return sendTicketOnEmail(req);
			case "login": return login(req);
			case "registerUser": return registerUser(req);
			case "resetPassword": return resetPassword(req);
			case "getUserData": return getUserData(req);
			case "updateUserData": return updateUserData(req);
			case "getTermsOfService": return getTermsOfService(req);
			case "setUserAgreement": return setUserAgreement(req);
			case "getCms": return getCms(req);
			case "registerDevice": return result(true);
			case "getVersion": return getVersion(req);
			case "blikExecutePaymentAndCreateUid": return blikExecutePaymentAndCreateUid(req);
			case "blikExecutePaymentByUid": return blikExecutePaymentByUid(req);
			case "regenerateSessionId": return regenerateSessionId(req);
			default: return null;
		}
	}

	// --- events ---

	private String getEventList(JSONObject req) {
		JSONObject search = obj(req.get("arrSearch"));
		List<JSONObject> found = new ArrayList<>();
		for (JSONObject e : seed.events) {
			if (matches(e, search)) {
				found.add(e);
			}
		}
		found.sort((a, b) -> Long.compare(num(a.get("repertoire_date_time")), num(b.get("repertoire_date_time"))));
		int page = Math.max(1, (int) num(req.get("page")));
		int perPage = req.get("countPerPage") == null ? 20 : (int) num(req.get("countPerPage"));
		int from = Math.min(found.size(), (page - 1) * perPage);
		JSONArray list = new JSONArray();
		list.addAll(found.subList(from, Math.min(found.size(), from + perPage)));
		JSONObject info = new JSONObject();
		info.put("TotalItemCount", found.size());
		JSONObject result = new JSONObject();
		result.put("result", list);
		result.put("info", info);
		return wrap(result);
	}

	private static boolean matches(JSONObject e, JSONObject s) {
		String phrase = lower(s.get("title"));
		if (phrase != null && !(lower(e.get("title")).contains(phrase) || lower(e.get("seller_name")).contains(phrase)
				|| lower(e.get("room_name")).contains(phrase) || lower(e.get("room_city")).contains(phrase))) {
			return false;
		}
		for (String key : new String[] {"seller_name", "room_name", "room_city"}) {
			if (lower(s.get(key)) != null && !lower(e.get(key)).contains(lower(s.get(key)))) {
				return false;
			}
		}
		for (String key : new String[] {"seller_id", "room_id"}) {
			if (s.get(key) != null && num(s.get(key)) != num(e.get(key))) {
				return false;
			}
		}
		if (s.get("arr_title_type") instanceof List) {
			boolean typeFound = false;
			for (Object t : (List<?>) s.get("arr_title_type")) {
				typeFound |= num(t) == num(e.get("title_type_id"));
			}
			if (!typeFound) {
				return false;
			}
		}
		boolean museum = num(e.get("is_muzeum")) == 1;
		long start = museum ? num(e.get("muzeum_date_from")) : num(e.get("repertoire_date_time"));
		long end = museum ? num(e.get("muzeum_date_to")) : start;
		return (s.get("repertoire_date_time_from") == null || end >= num(s.get("repertoire_date_time_from")))
				&& (s.get("repertoire_date_time_to") == null || start <= num(s.get("repertoire_date_time_to")));
	}

	private String getMobileDealers() {
		JSONArray list = new JSONArray();
		for (Map.Entry<Integer, String> seller : seed.sellers.entrySet()) {
			JSONObject o = new JSONObject();
			o.put("seller_id", seller.getKey());
			o.put("seller_name", seller.getValue());
			list.add(o);
		}
		return result(list);
	}

	// --- room and cart ---

	private String getRoomView(JSONObject req) {
		SeedData.Room room = seed.rooms.get((int) num(req.get("re_id")));
		int seatType = (int) num(req.get("seat_type"));
		if (room == null || (seatType == 1 && room.seats.isEmpty())) {
			return error(NO_ROOM, "Brak planu sali");
		}
		JSONObject info = new JSONObject();
		info.put("transaction_limit", SeedData.TRANSACTION_LIMIT);
		JSONArray seats = new JSONArray();
		if (seatType == 1) {
			info.put("new_room", room.newRoom ? 1 : 0);
			info.put("total_view", room.totalView ? 1 : 0);
			info.put("svg", room.svg);
			seats.addAll(room.objects);
			JSONObject prices = new JSONObject();
			for (Map.Entry<Integer, List<SeedData.Variant>> list : room.priceLists.entrySet()) {
				JSONObject variants = new JSONObject();
				for (SeedData.Variant v : list.getValue()) {
					JSONObject o = new JSONObject();
					o.put("price", v.price);
					o.put("price_option", v.name);
					o.put("price_color", null);
					o.put("price_no_surcharge", v.price - v.surcharge);
					o.put("surcharge", v.surcharge);
					variants.put(String.valueOf(v.id), o);
				}
				prices.put(String.valueOf(list.getKey()), variants);
			}
			info.put("prices", prices);
			info.put("rectangle", room.rectangles);
		} else {
			for (SeedData.Area area : room.areas.values()) {
				for (SeedData.Variant v : area.variants) {
					JSONObject o = new JSONObject();
					o.put("price_variant_id", v.id);
					o.put("price_variant_price", v.price);
					o.put("price_variant_name", v.name);
					o.put("area_free_places", area.free);
					o.put("section", area.section);
					o.put("section_id", area.sectionId);
					o.put("seat_id", area.id);
					o.put("price_variant_price_no_surcharge", v.price - v.surcharge);
					o.put("price_variant_surcharge", v.surcharge);
					seats.add(o);
				}
			}
		}
		info.put("seats", seats);
		JSONObject result = new JSONObject();
		result.put("info", info);
		return wrap(result);
	}

	/** Sum of the ticket prices, or null when a ticket names no known seat/area and variant. */
	private static Integer total(SeedData.Room room, List<?> tickets) {
		int sum = 0;
		for (Object t : tickets) {
			SeedData.Variant v = variant(room, obj(t));
			if (v == null) {
				return null;
			}
			sum += v.price * (int) Math.max(1, num(obj(t).get("count")));
		}
		return sum;
	}

	private static SeedData.Variant variant(SeedData.Room room, JSONObject ticket) {
		int place = (int) num(ticket.get("sm_id"));
		int variantId = (int) num(ticket.get("ocw_id"));
		List<SeedData.Variant> variants = Collections.emptyList();
		if (num(ticket.get("seat_type")) == 1 && room.seats.containsKey(place)) {
			variants = room.priceLists.getOrDefault((int) num(room.seats.get(place).get("object_prices")), variants);
		} else if (num(ticket.get("seat_type")) == 2 && room.areas.containsKey(place)) {
			variants = room.areas.get(place).variants;
		}
		for (SeedData.Variant v : variants) {
			if (v.id == variantId) {
				return v;
			}
		}
		return null;
	}

	/** The discount a code gives: a code the shop doesn't know gives none. */
	private static int discount(Object code, int total) {
		return code != null && SeedData.PROMO_CODE.equalsIgnoreCase(code.toString()) ? total * SeedData.PROMO_PERCENT / 100 : 0;
	}

	private String getValueDiscount(JSONObject req) {
		SeedData.Room room = seed.rooms.get((int) num(req.get("re_id")));
		Integer total = room == null ? null : total(room, list(req.get("tickets")));
		if (total == null) {
			return error(GENERAL_ERROR, "Nieprawidłowy koszyk");
		}
		return result(discount(req.get("code"), total));
	}

	private String trnRegisterManual(JSONObject req) {
		int userId = (int) num(req.get("uzm_id"));
		if (userId != 0 && !accounts.containsKey(userId)) {
			return error(SESSION_EXPIRED, "Sesja wygasła, zaloguj się ponownie");
		}
		int eventId = (int) num(req.get("re_id"));
		SeedData.Room room = seed.rooms.get(eventId);
		if (room == null) {
			return error(GENERAL_ERROR, "Nieznane wydarzenie");
		}
		List<?> tickets = list(req.get("tickets"));
		int count = 0;
		Map<Integer, Integer> wanted = new HashMap<>();
		for (Object o : tickets) {
			JSONObject t = obj(o);
			int n = (int) Math.max(1, num(t.get("count")));
			int place = (int) num(t.get("sm_id"));
			count += n;
			wanted.merge(place, n, Integer::sum);
			boolean free = num(t.get("seat_type")) == 1
					? room.seats.containsKey(place) && num(room.seats.get(place).get("object_status")) == 0 && wanted.get(place) == 1
					: room.areas.containsKey(place) && room.areas.get(place).free >= wanted.get(place);
			if (!free || variant(room, t) == null) {
				return error(RESERVATION_ERROR, "Wybrane miejsca są już zajęte");
			}
		}
		if (count == 0 || count > SeedData.TRANSACTION_LIMIT) {
			return error(RESERVATION_ERROR, "Można kupić od 1 do " + SeedData.TRANSACTION_LIMIT + " biletów");
		}
		Payment payment = new Payment();
		payment.transactionId = nextTransactionId++;
		payment.userId = userId;
		payment.event = seed.eventsById.get(eventId);
		for (Object o : tickets) {
			reserve(room, obj(o), payment);
		}
		String sessionId = newSessionId(payment);
		Account account = accounts.get(userId);
		JSONArray aliases = new JSONArray();
		if (account != null && account.blikAlias != null) {
			aliases.add(account.blikAlias);
		}
		JSONObject pay = new JSONObject();
		pay.put("p24_commision_to_buyer_text", "");
		pay.put("p24_commision_to_buyer", 0);
		pay.put("p24", 1);
		pay.put("blik", 1);
		JSONObject info = new JSONObject();
		info.put("session_id_3.2", sessionId);
		info.put("url_verify", baseUrl() + "verify/" + sessionId);
		info.put("blik_aliases", aliases);
		info.put("payments", pay);
		JSONObject result = new JSONObject();
		result.put("info", info);
		return wrap(result);
	}

	/** Takes the seat or the places and adds the ticket row that getTicket will list. */
	private static void reserve(SeedData.Room room, JSONObject ticket, Payment payment) {
		int place = (int) num(ticket.get("sm_id"));
		int count = (int) Math.max(1, num(ticket.get("count")));
		JSONObject row = new JSONObject(payment.event);
		row.put("qr_code", "QR-" + payment.transactionId);
		row.put("transaction_id", payment.transactionId);
		row.put("option_pricing", variant(room, ticket).name);
		row.put("additional_description", "");
		row.put("sales_channel", 3);
		if (num(ticket.get("seat_type")) == 1) {
			JSONObject seat = room.seats.get(place);
			seat.put("object_status", 1);
			row.put("place_description", "Rząd " + seat.get("object_row") + ", miejsce " + seat.get("object_label"));
			row.put("section_name", seat.get("object_section"));
			row.put("number_ticket", 1);
		} else {
			SeedData.Area area = room.areas.get(place);
			area.free -= count;
			row.put("place_description", "");
			row.put("section_name", area.section);
			row.put("number_ticket", count);
		}
		payment.rows.add(row);
	}

	private String newSessionId(Payment payment) {
		String sessionId = payment.transactionId + "-" + UUID.randomUUID().toString().substring(0, 8);
		payments.put(sessionId, payment);
		paymentsByTransaction.put(payment.transactionId, payment);
		return sessionId;
	}

	private String trnConfirm(JSONObject req) {
		Payment payment = payments.get(str(req.get("session_id")));
		if (payment == null) {
			return error(GENERAL_ERROR, "Nieznana transakcja");
		}
		payment.confirmed |= payment.paid;
		return result(payment.paid);
	}

	private String getTicket(JSONObject req) {
		int userId = (int) num(req.get("user_mobile_id"));
		if (userId != 0 && !accounts.containsKey(userId)) {
			return error(SESSION_EXPIRED, "Sesja wygasła, zaloguj się ponownie");
		}
		JSONObject search = obj(req.get("arrSearch"));
		Payment bySession = payments.get(str(search.get("session_id")));
		JSONArray rows = new JSONArray();
		for (Payment p : paymentsByTransaction.values()) {
			boolean mine = search.get("session_id") != null ? p == bySession : userId != 0 && p.userId == userId;
			if (mine && p.confirmed
					&& (search.get("repertoire_id") == null || num(search.get("repertoire_id")) == num(p.event.get("repertoire_id")))
					&& (search.get("seller_id") == null || num(search.get("seller_id")) == num(p.event.get("seller_id")))) {
				rows.addAll(p.rows);
			}
		}
		return result(rows);
	}

	private String sendTicketOnEmail(JSONObject req) {
		Payment payment = paymentsByTransaction.get((int) num(req.get("transaction_id")));
		if (payment == null || !payment.confirmed) {
			return error(GENERAL_ERROR, "Brak biletów dla tej transakcji");
		}
		return result(true);
	}

	// --- account ---

	private Account addAccount(String email, String password, String phone) {
		Account a = new Account();
		a.id = nextUserId++;
		a.email = email;
		a.password = password;
		a.phone = phone;
		a.tosVersion = SeedData.TERMS_VERSION;
		accounts.put(a.id, a);
		accountsByEmail.put(email.toLowerCase(Locale.ROOT), a);
		return a;
	}

	private Account account(Object email) {
		return email == null ? null : accountsByEmail.get(email.toString().toLowerCase(Locale.ROOT));
	}

	private static String userResult(Account a) {
		JSONObject o = new JSONObject();
		o.put("user_mobile_id", a.id);
		return result(o);
	}

	private String login(JSONObject req) {
		Account a = account(req.get("email"));
		if (a == null || !a.password.equals(str(req.get("password")))) {
			return error(INVALID_CREDENTIALS, "Nieprawidłowy e-mail lub hasło");
		}
		return userResult(a);
	}

	private String registerUser(JSONObject req) {
		String email = str(req.get("email"));
		if (email == null || !email.contains("@")) {
			return error(GENERAL_ERROR, "Nieprawidłowy adres e-mail");
		}
		if (account(email) != null) {
			return error(GENERAL_ERROR, "Konto z tym adresem już istnieje");
		}
		String phone = str(req.get("phone_no"));
		return userResult(addAccount(email, str(req.get("password")), "0".equals(phone) ? "" : phone));
	}

	private String resetPassword(JSONObject req) {
		Account a = account(req.get("email"));
		if (a == null) {
			return error(GENERAL_ERROR, "Brak konta z tym adresem e-mail");
		}
		JSONObject o = new JSONObject();
		o.put("msg", "Link do zmiany hasła wysłano na adres " + a.email);
		return result(o);
	}

	private String getUserData(JSONObject req) {
		Account a = accounts.get((int) num(req.get("user_mobile_id")));
		if (a == null) {
			return error(SESSION_EXPIRED, "Sesja wygasła, zaloguj się ponownie");
		}
		JSONObject o = new JSONObject();
		o.put("email", a.email);
		o.put("phone", a.phone);
		o.put("tos_version", a.tosVersion);
		return result(o);
	}

	private String updateUserData(JSONObject req) {
		Account a = accounts.get((int) num(req.get("user_mobile_id")));
		if (a == null) {
			return error(SESSION_EXPIRED, "Sesja wygasła, zaloguj się ponownie");
		}
		JSONObject update = obj(req.get("update_arr"));
		if (update.get("pass") != null) {
			a.password = str(update.get("pass"));
		}
		String phone = str(update.get("phone"));
		a.phone = phone == null || "0".equals(phone) ? "" : phone;
		JSONObject o = new JSONObject();
		o.put("success", 1);
		return result(o);
	}

	private String getTermsOfService(JSONObject req) {
		Account a = accounts.get((int) num(req.get("user_id")));
		JSONObject o = new JSONObject();
		o.put("current_version", SeedData.TERMS_VERSION);
		o.put("terms", SeedData.TERMS);
		o.put("accepted", a != null && a.tosVersion >= SeedData.TERMS_VERSION);
		return result(o);
	}

	private String setUserAgreement(JSONObject req) {
		Account a = accounts.get((int) num(req.get("user_id")));
		if (a == null) {
			return error(SESSION_EXPIRED, "Sesja wygasła, zaloguj się ponownie");
		}
		if ("marketing".equals(req.get("key"))) {
			a.marketing = (int) num(req.get("value"));
		}
		return result(true);
	}

	private String getCms(JSONObject req) {
		String page = SeedData.CMS.get(str(req.get("id")));
		return page == null ? error(GENERAL_ERROR, "Nie ma takiej strony") : result(page);
	}

	private String getVersion(JSONObject req) {
		JSONObject o = new JSONObject();
		o.put("version_number", SeedData.LATEST_APP_VERSION);
		o.put("compatibility", num(req.get("version_number")) > 0);
		return result(o);
	}

	// --- BLIK ---

	private String blikExecutePaymentAndCreateUid(JSONObject req) {
		Payment payment = payments.get(str(req.get("session_id")));
		String code = str(req.get("blikCode"));
		if (payment == null) {
			return blikError(GENERAL_ERROR, "Nieznana transakcja");
		}
		if (code == null || !code.matches("\\d{6}")) {
			return blikError(BLIK_WRONG_CODE, "Nieprawidłowy kod BLIK");
		}
		if (!payment.paid) {
			return blikError(BLIK_WRONG_CODE_2, "Kod BLIK nie został potwierdzony");
		}
		Account a = accounts.get(payment.userId);
		if (a != null) {
			a.blikAlias = "blik-" + a.id;
		}
		return blikPaid(payment);
	}

	private String blikExecutePaymentByUid(JSONObject req) {
		Payment payment = payments.get(str(req.get("session_id")));
		Account a = accounts.get((int) num(req.get("uzm_id")));
		if (payment == null || a == null || a.blikAlias == null || !a.blikAlias.equals(req.get("alias"))) {
			return blikError(GENERAL_ERROR, "Nieznany alias BLIK lub transakcja");
		}
		if (!payment.paid) {
			return blikError(GENERAL_ERROR, "Płatność nie została potwierdzona");
		}
		return blikPaid(payment);
	}

	private static String blikPaid(Payment payment) {
		payment.confirmed = true;
		JSONObject order = new JSONObject();
		order.put("orderId", "BLIK-" + payment.transactionId);
		JSONObject inner = new JSONObject();
		inner.put("result", order);
		return result(inner);
	}

	private String regenerateSessionId(JSONObject req) {
		Payment payment = payments.get(str(req.get("session_id")));
		return payment == null ? error(GENERAL_ERROR, "Nieznana transakcja") : result(newSessionId(payment));
	}

	// --- JSON helpers ---

	private static String wrap(JSONObject result) {
		JSONObject o = new JSONObject();
		o.put("result", result);
		return o.toJSONString();
	}

	private static String result(Object payload) {
		JSONObject result = new JSONObject();
		result.put("result", payload);
		return wrap(result);
	}

	private static JSONObject errorObject(int code, String message) {
		JSONObject error = new JSONObject();
		error.put("errorCode", code);
		error.put("errorMessage", message);
		JSONObject o = new JSONObject();
		o.put("error", error);
		return o;
	}

	private static String error(int code, String message) {
		return wrap(errorObject(code, message));
	}

	private static String blikError(int code, String message) {
		return result(errorObject(code, message));
	}

	private static JSONObject obj(Object o) {
		return o instanceof JSONObject ? (JSONObject) o : new JSONObject();
	}

	private static List<?> list(Object o) {
		return o instanceof List ? (List<?>) o : Collections.emptyList();
	}

	private static String str(Object o) {
		return o == null ? null : o.toString();
	}

	private static String lower(Object o) {
		return o == null || o.toString().isEmpty() ? null : o.toString().toLowerCase(Locale.ROOT);
	}

	private static long num(Object o) {
		if (o instanceof Number) {
			return ((Number) o).longValue();
		}
		try {
			return o == null ? 0 : Long.parseLong(o.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
