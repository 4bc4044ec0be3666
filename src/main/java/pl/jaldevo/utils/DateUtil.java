/*
 * Static date helpers fixed to the Europe/Warsaw zone. Both format methods turn epoch seconds into
 * dd-MM-yyyy text with one shared formatter, and getDaysDiffTo counts whole days from now to a
 * millisecond timestamp.
 */
package pl.jaldevo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {
	public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("Europe/Warsaw");
	public static final SimpleDateFormat DATE_FORMAT = getSimpleDateFormat();

	private static SimpleDateFormat getSimpleDateFormat() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
		simpleDateFormat.setTimeZone(TIME_ZONE);

		return simpleDateFormat;
	}

	public static String getDateStringFromSeconds(int timeInSeconds) {
		// Widening before multiplying keeps large values exact: 1,700,000,000 seconds times 1000
		// exceeds the int range.
		long millis = ((long) timeInSeconds) * 1000L;
		Date date = new Date(millis);
		return DATE_FORMAT.format(date);
	}

	public static String getOnlyDateStringFromSeconds(int timeInSeconds) {
		long millis = ((long) timeInSeconds) * 1000L;
		Date date = new Date(millis);
		return DATE_FORMAT.format(date);
	}

	public static long getDaysDiffTo(long dateMillis) {
		long currentMillis = System.currentTimeMillis();
		long diff = dateMillis - currentMillis;
		// Conversion truncates toward zero: 36 hours ahead gives 1, and 36 hours ago gives -1.
		return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
	}
}
