/*
 * Binds EventItemView's image and remove fields and sends remove clicks, through a debouncing
 * listener, to EventItemView.remove; unbind clears them again.
 */
package pl.jaldevo.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class EventItemView_ViewBinding implements Unbinder {
  private EventItemView target;

  /**
   * Kept so that unbind can detach the click listener from the remove view.
   */
  private View view7f09012a;

  @UiThread
  public EventItemView_ViewBinding(EventItemView target) {
    this(target, target);
  }

  @UiThread
  public EventItemView_ViewBinding(final EventItemView target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageBlurBackgroundView.class);
    // Looked up as a plain View first, because it serves both as the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.remove, "field 'remove' and method 'remove'");
    target.remove = Utils.castView(view, R.id.remove, "field 'remove'", ImageView.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.remove(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EventItemView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.remove = null;

    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
