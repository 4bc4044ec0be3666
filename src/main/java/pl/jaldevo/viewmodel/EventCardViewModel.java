/*
 * Card view of an event whose address is the room address and the room city joined as "address,
 * city".
 */
package pl.jaldevo.viewmodel;

import android.content.Context;

import pl.jaldevo.events.entity.EventEntity;

public class EventCardViewModel extends EventViewModel {


    public EventCardViewModel(Context context, EventEntity event) {
        super(context, event);
    }

    @Override
    public String getAddress() {
        return String.format("%s, %s", event.roomAddress, event.roomCity);
    }

}
