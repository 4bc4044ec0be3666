/*
 * ButterKnife binding for ContactItemView. The constructor looks up each bound view by id in
 * source and assigns it to the target's fields, failing if a required view is missing or has the
 * wrong type. unbind clears those fields.
 */
package pl.jaldevo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class ContactItemView_ViewBinding implements Unbinder {
  private ContactItemView target;

  public ContactItemView_ViewBinding(ContactItemView target) {
    this(target, target);
  }

  public ContactItemView_ViewBinding(ContactItemView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.list_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    ContactItemView target = this.target;
    // A second unbind throws, since the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.value = null;
    target.info = null;
    target.separator = null;
  }
}
