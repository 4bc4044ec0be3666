/*
 * Event details view model that formats the address through an injected formatter, exposes the
 * seller and a plain-text description, and holds a favorite flag set from outside. The no-argument
 * constructor leaves the context, event and formatter null and sets close to true. On such an
 * instance only isClose and the favorite flag are usable.
 */
package pl.jaldevo.viewmodel;

import android.content.Context;
import android.os.Build;
import android.text.Html;

import pl.jaldevo.R;
import pl.jaldevo.eventdetails.presenter.EventAddressFormatter;
import pl.jaldevo.events.entity.EventEntity;
import pl.allelin.utils.TextUtils;

public class EventDetailsViewModel extends EventViewModel {

    private EventAddressFormatter eventAddressFormatter;
    private boolean favorite;
    private boolean close;

    public EventDetailsViewModel(Context context, EventEntity event, EventAddressFormatter eventAddressFormatter) {
        super(context, event);
        this.eventAddressFormatter = eventAddressFormatter;
    }

    public EventDetailsViewModel() {
        super(null, null);
        close = true;
    }

    @Override
    public String getAddress() {
        return eventAddressFormatter.format(event.roomAddress, event.roomCity);
    }

    public String getSeller() {
        return event.sellerName;
    }

    public String getDescription() {
        String titleDescription = event.titleDescription;
        // A missing description, or the literal text "null", is replaced by the localized
        // no-description label.
        if (TextUtils.isEmpty(titleDescription) || "null".equals(titleDescription)) {
            return context.getString(R.string.no_description_label);
        }
        // HTML markup is reduced to plain text. API 24 and later pass the compact mode flag, and
        // older versions use the single-argument call.
        return Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(titleDescription, Html.FROM_HTML_MODE_COMPACT).toString() : Html.fromHtml(titleDescription).toString();
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isClose() {
        return close;
    }

    public boolean hasFreeSeats() {
        return event.repertorieIsNumAvailable || event.repertorieIsNNumAvailable;
    }
}
