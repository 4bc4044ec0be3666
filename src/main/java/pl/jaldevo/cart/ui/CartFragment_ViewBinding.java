/*
 * Binds CartFragment's view fields to views in an inflated layout and wires the two floating
 * action buttons to onBuy and onSetPromoCode. The constructor looks up each id in the source view
 * through the required-view helpers, which fail when a view is missing or has the wrong type. It
 * keeps both clickable views so unbind can remove their listeners. unbind nulls every bound field
 * on the fragment and both listeners, and can run only once.
 */
package pl.jaldevo.cart.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.jaldevo.R;
import pl.jaldevo.view.EventItemView;
import pl.jaldevo.view.RowSectionView;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Kept only so unbind can remove the buy button's click listener.
   */
  private View view7f090040;

  /**
   * Kept only so unbind can remove the promo-code button's click listener.
   */
  private View view7f090072;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.eventView = Utils.findRequiredViewAsType(source, R.id.event_item, "field 'eventView'", EventItemView.class);
    target.summary_sum = Utils.findRequiredViewAsType(source, R.id.summary_sum, "field 'summary_sum'", TextView.class);
    target.summary_sum_both = Utils.findRequiredViewAsType(source, R.id.summary_sum_both, "field 'summary_sum_both'", TextView.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", RowSectionView.class);
    target.ticketList = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticketList'", RecyclerView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    view = Utils.findRequiredView(source, R.id.buy_fab, "field 'buyFab' and method 'onBuy'");
    target.buyFab = Utils.castView(view, R.id.buy_fab, "field 'buyFab'", FloatingActionButton.class);
    view7f090040 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onBuy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_fab, "field 'discountFab' and method 'onSetPromoCode'");
    target.discountFab = Utils.castView(view, R.id.discount_fab, "field 'discountFab'", FloatingActionButton.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPromoCode(p0);
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progress'");
    target.progressLabel = Utils.findRequiredViewAsType(source, R.id.progress_label, "field 'progressLabel'", TextView.class);
    target.progressSpinner = Utils.findRequiredView(source, R.id.progress, "field 'progressSpinner'");
    target.fabContainer = Utils.findRequiredView(source, R.id.fab_container, "field 'fabContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventView = null;
    target.summary_sum = null;
    target.summary_sum_both = null;
    target.promoCode = null;
    target.ticketList = null;
    target.separator = null;
    target.buyFab = null;
    target.discountFab = null;
    target.progress = null;
    target.progressLabel = null;
    target.progressSpinner = null;
    target.fabContainer = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment.
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
