/*
 * Checks the contact screen under Robolectric: the list has one row per entry of the contact_value
 * array, tapping the first row starts a dial intent built from the matching contact_action_value
 * entry, and tapping the last row starts a chooser wrapping an e-mail intent addressed to the last
 * action value. The two arrays are read as parallel, index for index.
 */
package pl.jaldevo.contact.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.jaldevo.R;
import pl.jaldevo.testing.EventsScreen;

/** The contact list: a phone row opens the dialer with its number, an address row the e-mail chooser. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Test
    public void tappingAPhoneDialsItAndTappingAnAddressOpensTheEmailChooser() {
        Application app = RuntimeEnvironment.getApplication();
        // EventsScreen.start runs the activity through setup and then idles the main looper for
        // 100 ms, so rows are bound before they are looked up.
        ContactActivity contact = EventsScreen.start(ContactActivity.class, ContactActivity.getCallingIntent(app));
        RecyclerView list = contact.findViewById(R.id.contact_list);
        String[] values = app.getResources().getStringArray(R.array.contact_value);
        String[] actions = app.getResources().getStringArray(R.array.contact_action_value);
        // Row count must equal the values array length; the later lookups rely on row i showing
        // values[i].
        assertEquals(values.length, list.getAdapter().getItemCount());

        View phoneRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(values[0], ((TextView) phoneRow.findViewById(R.id.value)).getText().toString());
        ((View) phoneRow.findViewById(R.id.value).getParent()).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + actions[0], dial.getDataString());

        // The last row is taken as the e-mail entry: with, say, five values this is position 4 and
        // its address is actions[4].
        int mail = values.length - 1;
        ((View) list.findViewHolderForAdapterPosition(mail).itemView.findViewById(R.id.value).getParent()).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the address is checked on
        // that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{actions[mail]}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
