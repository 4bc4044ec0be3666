/*
 * Wires LocationEditText's child views and click handlers to views found under a source view, and
 * undoes that wiring. The constructor looks up each required id, casts the view and assigns it to
 * the target's field. For the two icons it also installs debouncing click listeners that forward
 * to onClearClick and onLocationClick. unbind clears those fields and listeners so neither side
 * keeps a reference to the other.
 */
package pl.jaldevo.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class LocationEditText_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private LocationEditText target;

  private View clearIconView;
  private View locationIconView;

  /**
   * Uses the target as its own source, so the ids are looked up in its own hierarchy.
   */
  public LocationEditText_ViewBinding(LocationEditText target) {
    this(target, target);
  }

  public LocationEditText_ViewBinding(final LocationEditText target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is missing or has the wrong type, naming the field in the
    // message.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_icon, "field 'clearIcon' and method 'onClearClick'");
    target.clearIcon = Utils.castView(view, R.id.clear_icon, "field 'clearIcon'", ImageButton.class);
    // The raw view is kept so that unbind can remove the click listener from it.
    clearIconView = view;
    // A debouncing listener drops clicks that come in quick succession, so a double tap doesn't
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_icon, "field 'locationIcon' and method 'onLocationClick'");
    target.locationIcon = Utils.castView(view, R.id.location_icon, "field 'locationIcon'", ImageButton.class);
    locationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.fetching_location_progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LocationEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.clearIcon = null;
    target.locationIcon = null;
    target.progress = null;

    clearIconView.setOnClickListener(null);
    clearIconView = null;
    locationIconView.setOnClickListener(null);
    locationIconView = null;
  }
}
