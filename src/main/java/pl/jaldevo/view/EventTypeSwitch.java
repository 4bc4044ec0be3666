/*
 * Tappable event-type filter whose on/off state lives in SearchParamsPersistentState, keyed by the
 * AggregatedEventType given to setEventType, not in the view. The icon button's enabled flag
 * mirrors that stored value. A click writes the inverse of the current flag, then updateIcon reads
 * it back and applies it. The label text and icon come from XML attributes.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.jaldevo.R;
import pl.jaldevo.model.AggregatedEventType;
import pl.jaldevo.model.SearchParamsPersistentState;
import pl.jaldevo.utils.KeyboardUtils;

public class EventTypeSwitch extends LinearLayout implements View.OnClickListener {

  private TextView label;
  private ImageButton iconButton;
  private View container;
  private AggregatedEventType eventType;

  public EventTypeSwitch(@NonNull Context context) {
    super(context);
    initView();
  }

  public EventTypeSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
    initAttrs(attrs);
  }

  public EventTypeSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
    initAttrs(attrs);
  }

  private void initAttrs(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EventTypeSwitch);

    // Index 1 is the label and index 0 the icon; with no icon attribute, the layout's own image
    // stays.
    String labelText = typedArray.getString(1);
    label.setText(labelText);

    Drawable icon = typedArray.getDrawable(0);
    if (icon != null) {
      iconButton.setImageDrawable(icon);
    }

    typedArray.recycle();
  }

  private void initView() {
    View view = inflate(getContext(), R.layout.view_event_type_switch, null);
    addView(view);

    // Looked up on this view after addView, so the ids resolve inside the inflated child.
    label = findViewById(R.id.label);
    iconButton = findViewById(R.id.icon_button);
    container = findViewById(R.id.container);
    container.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // The keyboard is hidden on every click, before the view is checked.
    KeyboardUtils.hideKeyboard(getContext(), view);

    if (view == container) {
      // Until setEventType runs, eventType is null and that null is what gets written.
      SearchParamsPersistentState.setEventTypeState(getContext(), eventType, !iconButton.isEnabled());
      updateIcon();
    }
  }

  public boolean isSet() {
    // Returns the state last applied to the button, not a fresh read from storage.
    return iconButton.isEnabled();
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    return super.onSaveInstanceState();
  }

  public void setEventType(AggregatedEventType aggregatedEventType) {
    eventType = aggregatedEventType;
    updateIcon();
  }

  private void updateIcon() {
    // Re-reads the stored value, so the button shows what storage holds, including values written
    // elsewhere.
    boolean checked = SearchParamsPersistentState.getEventTypeState(getContext(), eventType);
    iconButton.setEnabled(checked);
  }
}
