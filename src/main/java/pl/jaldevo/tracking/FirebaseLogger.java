/*
 * Implements B24LoggerInterface by sending each call to Firebase Analytics as a named event with a
 * Bundle of parameters. Data arrives as plain arguments or through EventLogs and SearchRequestLogs
 * holders. Wherever an event is described, its name, type and days-to-event are copied into the
 * same three keys. Prices become decimal strings via BigDecimal and go out with the fixed PLN
 * currency code. The FirebaseAnalytics instance is fetched once per logger from the context given
 * by Bilety24Application.getContext().
 */
package pl.jaldevo.tracking;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import pl.jaldevo.Bilety24Application;

public class FirebaseLogger implements B24LoggerInterface {

	/**
	 * Only the ISO code of this currency is put into bundles, next to every price this class
	 * sends.
	 */
	private static final Currency CURRENCY = Currency.getInstance("PLN");
	/**
	 * Formats only the hour of day, 00 to 23, in the device's default time zone; for example,
	 * 14:05 gives "14".
	 */
	private static final DateFormat HOUR_DATE_FORMAT = new SimpleDateFormat("HH", Locale.getDefault());

	private final FirebaseAnalytics analytics;

	public FirebaseLogger() {
		// The logger must be constructed only once Bilety24Application.getContext() can supply a
		// context for FirebaseAnalytics.
		analytics = FirebaseAnalytics.getInstance(Bilety24Application.getContext());
	}

	@Override
	public void logEnterToScreen(String screenName) {
		Bundle bundle = new Bundle();
		bundle.putString("screen_name", screenName);
		// The hour is read when the event is logged, so entering the same screen at different
		// times reports different values.
		bundle.putString("hour_of_a_day", HOUR_DATE_FORMAT.format(new Date()));
		analytics.logEvent("enter_to_screen", bundle);
	}

	@Override
	public void logScreenFirstEnter(String screenName) {
		Bundle bundle = new Bundle();
		bundle.putString("screen_name", screenName);
		analytics.logEvent("screen_first_enter", bundle);
	}

	@Override
	public void logEventDetailsOpen(EventLogs eventLogs) {
		Bundle bundle = new Bundle();
		bundle.putString("event_name", eventLogs.getEventName());
		bundle.putString("event_type", eventLogs.getEventType());
		// days_to_event was computed when the EventLogs object was built, not when it is logged
		// here.
		bundle.putLong("days_to_event", eventLogs.getDaysToEvent());
		analytics.logEvent("event_details_open", bundle);
	}

	@Override
	public void logAddToFavorites(EventLogs eventLogs) {
		Bundle bundle = new Bundle();
		bundle.putString("event_name", eventLogs.getEventName());
		bundle.putString("event_type", eventLogs.getEventType());
		bundle.putLong("days_to_event", eventLogs.getDaysToEvent());
		analytics.logEvent("add_event_to_favourites", bundle);
	}

	@Override
	public void logShareApp() {
		Bundle bundle = new Bundle();
		analytics.logEvent("share_app", bundle);
	}

	@Override
	public void logShareEvent(EventLogs eventLogs, String shareFrom) {
		Bundle bundle = new Bundle();
		bundle.putString("share_from", shareFrom);
		bundle.putString("event_name", eventLogs.getEventName());
		bundle.putString("event_type", eventLogs.getEventType());
		bundle.putLong("days_to_event", eventLogs.getDaysToEvent());
		analytics.logEvent("share_event", bundle);
	}

	@Override
	public void logSendTicketByEmail(EventLogs eventLogs) {
		Bundle bundle = new Bundle();
		bundle.putString("event_name", eventLogs.getEventName());
		bundle.putString("event_type", eventLogs.getEventType());
		bundle.putLong("days_to_event", eventLogs.getDaysToEvent());
		analytics.logEvent("send_ticket_by_email", bundle);
	}

	@Override
	public void logAddToCart(String itemName, String itemCategory, float price) {
		Bundle bundle = new Bundle();
		bundle.putString("item_name", itemName);
		bundle.putString("item_category", itemCategory);
		// price and value carry the same string from amountToPrice, and the currency key holds the
		// PLN code.
		bundle.putString("price", amountToPrice(price).toString());
		bundle.putString("value", amountToPrice(price).toString());
		bundle.putString("currency", CURRENCY.getCurrencyCode());
		analytics.logEvent("add_to_cart", bundle);
	}

	@Override
	public void logAbandonedCart(int itemsCount) {
		Bundle bundle = new Bundle();
		bundle.putInt("cart_items_count", itemsCount);
		analytics.logEvent("abandoned_cart", bundle);
	}

	@Override
	public void logPurchaseStarted(float price, int quantity, EventLogs eventLogs) {
		Bundle bundle = new Bundle();
		bundle.putString("price", amountToPrice(price).toString());
		bundle.putString("value", amountToPrice(price).toString());
		bundle.putString("currency", CURRENCY.getCurrencyCode());
		analytics.logEvent("begin_checkout", bundle);
	}

	@Override
	public void logPurchaseStartedFromFavourites(EventLogs eventLogs) {
		Bundle bundle = new Bundle();
		bundle.putString("event_name", eventLogs.getEventName());
		bundle.putString("event_type", eventLogs.getEventType());
		bundle.putLong("days_to_event", eventLogs.getDaysToEvent());
		analytics.logEvent("purchase_started_from_favs", bundle);
	}

	@Override
	public void logPurchaseCompleted(float price, EventLogs eventLogs) {
		Bundle bundle = new Bundle();
		bundle.putString("price", amountToPrice(price).toString());
		bundle.putString("value", amountToPrice(price).toString());
		bundle.putString("currency", CURRENCY.getCurrencyCode());
		bundle.putString("event_name", eventLogs.getEventName());
		bundle.putString("event_type", eventLogs.getEventType());
		bundle.putLong("days_to_event", eventLogs.getDaysToEvent());
		// Combines the price, value and currency keys of add_to_cart with the event keys taken
		// from EventLogs.
		analytics.logEvent("ecommerce_purchase", bundle);
	}

	@Override
	public void logSearch(SearchRequestLogs searchRequestLogs) {
		Bundle bundle = new Bundle();
		bundle.putString("query", searchRequestLogs.getQuery());
		bundle.putString("city", searchRequestLogs.getCity());
		bundle.putString("seller_id", searchRequestLogs.getSellerId());
		bundle.putString("seller_name", searchRequestLogs.getSellerName());
		bundle.putString("room_id", searchRequestLogs.getRoomId());
		bundle.putString("room_name", searchRequestLogs.getRoomName());
		bundle.putString("room_name", searchRequestLogs.getRoomName());
		// The day differences come already computed from SearchRequestLogs, where a missing date
		// arrives as 0.
		bundle.putLong("days_from", searchRequestLogs.getDateFromDiffInDays());
		bundle.putLong("days_to", searchRequestLogs.getDateToDiffInDays());
		analytics.logEvent("search", bundle);
	}

	@Override
	public void logReferrer(String referrer) {
		// Parsed as a query string of a dummy URI to read its parameters
		Uri uri = Uri.parse("http://a.b?" + referrer);
		// For a referrer such as "utm_source=x&utm_medium=y" the loop puts utm_source=x and
		// utm_medium=y into the bundle. A name that repeats in the string appears once, with the
		// first value getQueryParameter returns for it.
		Set<String> names = uri.getQueryParameterNames();
		Bundle bundle = new Bundle();
		for (String name : names) {
			String value = uri.getQueryParameter(name);
			bundle.putString(name, value);
		}
		analytics.logEvent("referrer", bundle);
	}

	@Override
	public void logInstitutionsSpinnerOpened() {
		Bundle bundle = new Bundle();
		analytics.logEvent("institution_spinner_opened", bundle);
	}

	@Override
	public void logMaxEventsLoaded(int orderNumber) {
		Bundle bundle = new Bundle();
		// The argument is sent under the key count.
		bundle.putInt("count", orderNumber);
		analytics.logEvent("max_events_loaded", bundle);
	}

	@Override
	public void logScreenSessionTime(String screenName, long screenSessionTime) {
		Bundle bundle = new Bundle();
		bundle.putString("screen_name", screenName);
		bundle.putLong("time_in_millis", screenSessionTime);
		analytics.logEvent("screen_session_time", bundle);
	}

	@Override
	public void logAppStarted(boolean hasBoughtTicket) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("has_bought_ticket", hasBoughtTicket);
		analytics.logEvent("app_started", bundle);
	}

	private BigDecimal amountToPrice(double amount) {
		// The float price is widened to double on the way in, and BigDecimal.toString then gives
		// the string stored under the price keys.
		return new BigDecimal(amount);
	}

}
