/*
 * View binder for ContactActivity. The constructor finds contactList in the window's decor view
 * and assigns it, and unbind clears it; unbinding is allowed only once.
 */
package pl.jaldevo.contact.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class ContactActivity_ViewBinding implements Unbinder {
	private ContactActivity target;

	public ContactActivity_ViewBinding(ContactActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ContactActivity_ViewBinding(ContactActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if source has no view with R.id.contact_list or that view
		// is not a RecyclerView. The string names the field in that error.
		target.contactList = Utils.findRequiredViewAsType(
				source, R.id.contact_list, "field 'contactList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ContactActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.contactList = null;
	}
}
