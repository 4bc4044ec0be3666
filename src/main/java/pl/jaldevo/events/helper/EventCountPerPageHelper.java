/*
 * Reads the number of events per page from an integer resource, so the value can differ by
 * resource configuration.
 */
package pl.jaldevo.events.helper;

import android.content.Context;

import pl.jaldevo.R;

public class EventCountPerPageHelper {

    public static int getEventListCountPerPage(Context context){
        return context.getResources().getInteger(R.integer.events_list_counts_per_page);
    }
}
