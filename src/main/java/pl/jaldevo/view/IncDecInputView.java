/*
 * Counter with decrement and increment buttons that shows an integer and reports each button press
 * to a listener. Button presses clamp the value between minLimit, fixed at 0, and maxLimit, set by
 * setLimit.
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

public class IncDecInputView extends FrameLayout {

  private int minLimit = 0;
  /**
   * Zero until setLimit is called, so increments stay at 0 before then.
   */
  private int maxLimit;
  private int value;
  private TextView label;
  private View incButton;
  private View decButton;
  private ValueChangedListener listener;

  public IncDecInputView(@NonNull Context context) {
    super(context);
    initView();
  }

  public IncDecInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void initView() {
    View view = inflate(getContext(), R.layout.view_inc_dec_edittext, null);
    addView(view);

    label = view.findViewById(R.id.label);
    incButton = view.findViewById(R.id.inc);
    decButton = view.findViewById(R.id.dec);

    incButton.setOnClickListener(v -> inc());
    decButton.setOnClickListener(v -> dec());
    refreshValue();
  }

  private void dec() {
    // At the floor the value stays the same, yet the listener still receives onDecremented. The
    // increment path does the same at the ceiling: value 5 with limit 5 reports onIncremented(5).
    value = Math.max(value - 1, minLimit);
    refreshValue();
    notifyDecremented();
  }

  private void refreshValue() {
    label.setText(String.valueOf(value));
    // Only the decrement button follows the value; the increment button changes only through
    // disableIncreasing.
    decButton.setEnabled(value > minLimit);
  }

  private void inc() {
    value = Math.min(value + 1, maxLimit);
    refreshValue();
    notifyIncremented();
  }

  private void notifyIncremented() {
    if (listener != null) {
      listener.onIncremented(value);
    }
  }

  private void notifyDecremented() {
    if (listener != null) {
      listener.onDecremented(value);
    }
  }

  public void setLimit(int limit) {
    this.maxLimit = limit;
  }

  public void setValueChangedListener(ValueChangedListener listener) {
    this.listener = listener;
  }

  /**
   * Not clamped, so a value above the limit or below 0 is shown as given, and no listener is
   * called.
   */
  public void setValue(int value) {
    this.value = value;
    refreshValue();
  }

  public void disableIncreasing(boolean disableIncreasing) {
    incButton.setEnabled(!disableIncreasing);
  }

  public interface ValueChangedListener {

    void onIncremented(int currentValue);

    void onDecremented(int currentValue);
  }

}
