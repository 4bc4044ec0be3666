/*
 * Shows one unnumbered price variant: its name, its price to two decimals, and an
 * increment/decrement amount control. Each step of the control is reported to a
 * TicketsInCartChanged listener as one ticket added or removed. setPriceVariantModel caps the
 * control at the smaller of the variant's free places and the allowed cart amount. When that cap
 * is 0 or less, the control is replaced by a no-free-places label.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.jaldevo.R;
import pl.jaldevo.model.room.NotNumberedPriceVariant;

public class NotNumberedPriceVariantView extends FrameLayout implements IncDecInputView.ValueChangedListener {

  private NotNumberedPriceVariant priceVariant;
  private TextView priceVariantName;
  private TextView priceVariantPrice;
  private IncDecInputView amount;
  private TextView noFreePLacesLabel;
  private TicketsInCartChanged listener;

  public NotNumberedPriceVariantView(@NonNull Context context) {
    super(context);
    initView();
  }

  public NotNumberedPriceVariantView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void initView() {
    View root = inflate(getContext(), R.layout.view_not_numbered_price_variant, null);
    addView(root);
    // The row fills its parent's width and wraps its content's height.
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    priceVariantName = root.findViewById(R.id.price_variant_name);
    priceVariantPrice = root.findViewById(R.id.price_variant_price);
    noFreePLacesLabel = root.findViewById(R.id.no_free_places);
    amount = root.findViewById(R.id.amount_control);

    // This view receives every increment and decrement of the amount control.
    amount.setValueChangedListener(this);
  }

  public void setTicketsInCartChangedListener(TicketsInCartChanged listener) {
    this.listener = listener;
  }

  public void setPriceVariantModel(NotNumberedPriceVariant priceVariant, int maxAmountInCart) {
    this.priceVariant = priceVariant;
    priceVariantName.setText(priceVariant.getPriceVariantName());
    // "%.2f" formats with the device's default locale, so the decimal separator can be a comma,
    // and 12.5 becomes "12.50" or "12,50".
    priceVariantPrice.setText(String.format("%.2f", priceVariant.getPriceAsFloat()));
    // For example, 3 free places and a cart maximum of 5 give a limit of 3, while 0 free places
    // give 0 and show the label instead of the control.
    setAmountLimit(Math.min(priceVariant.getFreePlaces(), maxAmountInCart));
  }

  private void setAmountLimit(int limit) {
    amount.setLimit(limit);

    updateAmountVisibility(limit > 0);
  }

  private void updateAmountVisibility(boolean isAmountVisible) {
    if (isAmountVisible) {
      amount.setVisibility(VISIBLE);
      noFreePLacesLabel.setVisibility(GONE);
    } else {
      amount.setVisibility(GONE);
      noFreePLacesLabel.setVisibility(VISIBLE);
    }
  }

  @Override
  public void onIncremented(int newAmount) {
    // The new amount is ignored, and each increment counts as exactly one ticket.
    notifyTicketAdded();
  }

  private void notifyTicketRemoved() {
    if (listener != null) {
      listener.onTicketRemoved(priceVariant);
    }
  }

  private void notifyTicketAdded() {
    if (listener != null) {
      listener.onTicketAdded(priceVariant);
    }
  }

  @Override
  public void onDecremented(int newAmount) {
    notifyTicketRemoved();
  }

  public void setAmount(int ticketCount) {
    amount.setValue(ticketCount);
  }

  public void setCartIsFull(boolean isFull) {
    // Only increasing is switched off here; decreasing is not changed.
    amount.disableIncreasing(isFull);
  }

  public interface TicketsInCartChanged {
    void onTicketAdded(NotNumberedPriceVariant notNumberedPriceVariant);

    void onTicketRemoved(NotNumberedPriceVariant notNumberedPriceVariant);
  }
}
