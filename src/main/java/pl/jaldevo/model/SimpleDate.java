/*
 * Holds a calendar day as day, month and year plus the matching Date, built from fields or from a
 * time value read in the default time zone. Month follows Calendar, so 0 is January.
 */
package pl.jaldevo.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SimpleDate implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int mDay;
	private final int mMonth;
	private final int mYear;
	private final Date mDate;

	public static SimpleDate now() {
		return new SimpleDate(new Date());
	}

	public SimpleDate(int day, int month, int year) {
		super();

		// Date is set to midnight of that day; the fields are stored as given even when the
		// lenient calendar rolls them over, so day 32 of month 0 keeps mDay 32.
		final GregorianCalendar calendar = new GregorianCalendar(year, month,
				day);
		this.mDate = calendar.getTime();

		this.mYear = year;
		this.mMonth = month;
		this.mDay = day;
	}

	public SimpleDate(int seconds) {
		super();

		final Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(((long) seconds) * 1000L);
		mDate = calendar.getTime();

		this.mYear = calendar.get(Calendar.YEAR);
		this.mMonth = calendar.get(Calendar.MONTH);
		this.mDay = calendar.get(Calendar.DAY_OF_MONTH);
	}

	public SimpleDate(long miliseconds) {
		// Truncates to whole seconds and narrows to int, so 1500 ms becomes 1 second.
		this((int) (miliseconds / 1000));
	}

	public SimpleDate(Date date) {
		this(date.getTime());
	}

	public long getMilis() {
		return mDate.getTime();
	}

	public String getString(String format) {
		// Builds a new formatter on each call, using the default locale.
		return new SimpleDateFormat(format).format(mDate);
	}

	public int getDay() {
		return mDay;
	}

	public int getMonth() {
		return mMonth;
	}

	public int getYear() {
		return mYear;
	}

	public Date getDate() {
		return mDate;
	}

	@Override
	public String toString() {
		return "SimpleDate [mDay=" + mDay + ", mMonth=" + mMonth + ", mYear="
				+ mYear + ", mDate=" + mDate + "]";
	}

}
