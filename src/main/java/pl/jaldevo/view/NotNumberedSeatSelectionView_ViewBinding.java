/*
 * Assigns the cart-full label and the price-variant RecyclerView of a NotNumberedSeatSelectionView
 * from its inflated layout, and clears both fields in unbind.
 */
package pl.jaldevo.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class NotNumberedSeatSelectionView_ViewBinding implements Unbinder {
  private NotNumberedSeatSelectionView target;

  @UiThread
  public NotNumberedSeatSelectionView_ViewBinding(NotNumberedSeatSelectionView target) {
    // This form uses the target view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public NotNumberedSeatSelectionView_ViewBinding(NotNumberedSeatSelectionView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.cartFullInfo = Utils.findRequiredViewAsType(source, R.id.cart_full_info, "field 'cartFullInfo'", TextView.class);
    target.priceVariantsContainer = Utils.findRequiredViewAsType(source, R.id.payment_variants_container, "field 'priceVariantsContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotNumberedSeatSelectionView target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartFullInfo = null;
    target.priceVariantsContainer = null;
  }
}
