/*
 * Formats a timestamp as day-month-year text in the default time zone and locale.
 */
package pl.jaldevo.messages.presenter.formatter;

import java.text.SimpleDateFormat;

public class SimpleMessageDateFormatter implements MessageDateFormatter {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    @Override
    public String format(long time) {
        // DateFormat.format(Object) takes the long boxed as a Number and reads it as epoch
        // milliseconds.
        return dateFormat.format(time);
    }

}
