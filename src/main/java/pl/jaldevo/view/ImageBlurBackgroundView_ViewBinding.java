/*
 * Binds ImageBlurBackgroundView's poster and background image fields from the inflated layout,
 * failing with a descriptive error if either id is missing or has another type. Both fields are
 * cleared on unbind.
 */
package pl.jaldevo.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class ImageBlurBackgroundView_ViewBinding implements Unbinder {
  private ImageBlurBackgroundView target;

  @UiThread
  public ImageBlurBackgroundView_ViewBinding(ImageBlurBackgroundView target) {
    this(target, target);
  }

  @UiThread
  public ImageBlurBackgroundView_ViewBinding(ImageBlurBackgroundView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.poster_image, "field 'image'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageBlurBackgroundView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.background = null;
  }
}
