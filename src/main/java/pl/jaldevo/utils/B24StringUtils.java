package pl.jaldevo.utils;

import android.content.Context;

import pl.jaldevo.R;

public class B24StringUtils {

    /**
     * The word "ticket" in the plural form that fits count.
     */
    public static String getTicketsString(Context context, int count) {
        // Android picks the plural form of count by the current locale's rules.
        return context.getResources().getQuantityString(R.plurals.tickets, count);
    }
}
