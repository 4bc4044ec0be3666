/*
 * Hands a push payload to GoogleCloudMessaging.deliverMessage, then opens the messages screen and
 * checks the single row's text, its date as today in dd-MM-yyyy form, and that removing the row
 * empties the list and shows the no_messages view.
 */
package pl.jaldevo.messages.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.jaldevo.R;
import pl.jaldevo.testing.EventsScreen;

/** A push message delivered the way the push service does lands in the messages list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    @Test
    public void aDeliveredPushMessageIsListedWithItsDateAndCanBeRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        // The text goes under the key message, and the row must show it unchanged.
        data.putString("message", "Nowe wydarzenie w Twoim mieście");
        GoogleCloudMessaging.deliverMessage(app, data);
        // Lets the main looper handle the delivery before the messages screen is opened.
        EventsScreen.idle();

        MessagesActivity messages = EventsScreen.start(MessagesActivity.class, MessagesActivity.getCallingIntent(app));
        RecyclerView list = messages.findViewById(R.id.messages_list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Nowe wydarzenie w Twoim mieście", ((TextView) row.findViewById(R.id.message)).getText().toString());
        // The expected date is today formatted with the default locale and time zone.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), ((TextView) row.findViewById(R.id.time)).getText().toString());

        row.findViewById(R.id.remove).performClick();
        EventsScreen.idle();
        // The adapter itself must be empty after removal, and the empty-state view must be
        // visible.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.no_messages).getVisibility());
    }
}
