/*
 * Looks up the list and placeholder views by id when created and assigns them to the fragment's
 * fields, then clears both fields on unbind.
 */
package pl.jaldevo.messages.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class MessagesFragment_ViewBinding implements Unbinder {
    private MessagesFragment target;

    public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
        this.target = target;

        // Both lookups are required, so the inflated layout must contain views with these ids.
        target.list = Utils.findRequiredViewAsType(source, R.id.messages_list, "field 'list'", RecyclerView.class);
        target.empty = Utils.findRequiredView(source, R.id.no_messages, "field 'empty'");
    }

    @Override
    public void unbind() {
        MessagesFragment target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.empty = null;
    }
}
