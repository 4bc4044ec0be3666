/*
 * Connects a MessageListItemView to its inflated layout by assigning the message and time text
 * fields and sending clicks on the remove view to onRemoveClicked. unbind undoes all three.
 */
package pl.jaldevo.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class MessageListItemView_ViewBinding implements Unbinder {
  private MessageListItemView target;

  /**
   * Holds the remove view so that unbind can detach the click listener set on it.
   */
  private View view2131296554;

  @UiThread
  public MessageListItemView_ViewBinding(MessageListItemView target) {
    this(target, target);
  }

  @UiThread
  public MessageListItemView_ViewBinding(MessageListItemView target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // findRequiredView throws if the id is missing, and the description string names the bound
    // method in its error message.
    view = Utils.findRequiredView(source, R.id.remove, "method 'onRemoveClicked'");
    view2131296554 = view;
    // Debounced, so rapid repeated taps on remove do not each call onRemoveClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListItemView target = this.target;
    // unbind can run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.time = null;

    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
