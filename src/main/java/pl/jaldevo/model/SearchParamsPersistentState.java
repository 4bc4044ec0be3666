/*
 * Stores the user's search filters (query text, date range, location, institution id and one
 * on/off flag per AggregatedEventType) in a shared preferences file, returning defaults when
 * unset. Dates are kept as whole seconds in an int, and reading a date that falls before today
 * clears it and returns 0. The static isEnabled switch sends every read and write to a separate
 * file, so while disabled the saved filters are neither used nor overwritten.
 */
package pl.jaldevo.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

public class SearchParamsPersistentState {
	private static final String SEARCH_QUERY = "searchQuery";
	private static final String DATE_FROM = "dateFrom";
	private static final String DATE_TO = "dateTo";
	private static final String LOCATION = "location";
	private static final String INSTITUTION_ID = "institutionId";
	private static final String PREFS_NAME = "search_params";

	/**
	 * Shared by all callers in the process and not persisted, so it starts as true whenever the
	 * class is loaded.
	 */
	private static boolean isEnabled = true;

	private static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(isEnabled ? PREFS_NAME : "disabled", Context.MODE_PRIVATE);
	}

	public static String getSearchQuery(Context context) {
		return getSharedPreferences(context).getString(SEARCH_QUERY, "");
	}

	public static void setSearchQuery(Context context, String query) {
		getSharedPreferences(context).edit().putString(SEARCH_QUERY, query)
				.commit();
	}


	public static int getDateFrom(Context context) {
		// Expiry is checked on read, so a date left over from an earlier day is erased the first
		// time it is read.
		int date = getSharedPreferences(context).getInt(DATE_FROM, 0);
		if (isDateExpired(context, date)) {
			setDateFrom(context, null);
			return 0;
		}
		return date;
	}

	/**
	 * Returns true when the stored date falls on a day before today, compared by
	 * year, month and day; 0 is never expired.
	 */
	private static boolean isDateExpired(Context context, int date) {

		if (date > 0) {
			Calendar today = Calendar.getInstance();

			Calendar storedDate = Calendar.getInstance();
			// The long literal widens the multiplication, so seconds times 1000 does not overflow
			// int.
			storedDate.setTimeInMillis(date * 1000l);

			// Compared field by field in the default time zone: a date from late yesterday evening
			// is expired, one from the first minute of today is not.
			if (storedDate.get(Calendar.YEAR) < today.get(Calendar.YEAR) ||
					(storedDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
							&& storedDate.get(Calendar.MONTH) < today.get(Calendar.MONTH)) ||
					(storedDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
							&& storedDate.get(Calendar.MONTH) == today.get(Calendar.MONTH)
							&& storedDate.get(Calendar.DAY_OF_MONTH) < today.get(Calendar.DAY_OF_MONTH)))
					return true;


		}
			return false;
	}

	public static int getDateTo(Context context) {
		int date = getSharedPreferences(context).getInt(DATE_TO, 0);
		if (isDateExpired(context, date)) {
			setDateTo(context, null);
			return 0;
		}
		return date;
	}

	public static void setDateFrom(Context context, Date date) {
		// A null date stores 0, the value that means no date; milliseconds are truncated to whole
		// seconds.
		setDate(context, DATE_FROM, date != null ? (int) (date.getTime() / 1000) : 0);
	}

	public static void setDateTo(Context context, Date date) {
		setDate(context, DATE_TO, date != null ? (int) (date.getTime() / 1000) : 0);
	}

	private static void setDate(Context context, String param, int date) {
		getSharedPreferences(context).edit().putInt(param, date)
				.commit();
	}

	public static boolean getEventTypeState(Context context, AggregatedEventType eventType) {
		// Keyed by the constant's name, so each event type has its own flag, false by default.
		return getSharedPreferences(context).getBoolean(eventType.toString(), false);
	}

	public static void setEventTypeState(Context context, AggregatedEventType eventType, boolean state) {
		getSharedPreferences(context).edit().putBoolean(eventType.toString(), state).commit();
	}

	public static String getLocation(Context context) {
		return getSharedPreferences(context).getString(LOCATION, "");

	}

	public static void setLocation(Context context, String location) {
		getSharedPreferences(context).edit().putString(LOCATION, location).commit();
	}

	public static void setInstitution(Context context, int institution) {
		getSharedPreferences(context).edit().putInt(INSTITUTION_ID, institution).commit();
	}

	public static int getInstitution(Context context) {
		// -1 marks that no institution is chosen; isDefault checks for the same value.
		return getSharedPreferences(context).getInt(INSTITUTION_ID, -1);
	}

	/**
	 * Reads the raw stored values without the expiry check, so an expired date that has not yet
	 * been cleared still makes this false.
	 */
	public static boolean isDefault(Context context) {
		SharedPreferences prefs = getSharedPreferences(context);

		return TextUtils.isEmpty(prefs.getString(SEARCH_QUERY, ""))
				&& prefs.getInt(DATE_FROM, 0) == 0
				&& prefs.getInt(DATE_TO, 0) == 0
				&& TextUtils.isEmpty(prefs.getString(LOCATION, ""))
				&& prefs.getInt(INSTITUTION_ID, -1) == -1
				&& !prefs.getBoolean(AggregatedEventType.Concert.toString(), false)
				&& !prefs.getBoolean(AggregatedEventType.Movie.toString(), false)
				&& !prefs.getBoolean(AggregatedEventType.Spectacle.toString(), false)
				&& !prefs.getBoolean(AggregatedEventType.Other.toString(), false);
	}

	public static void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

}
