/*
 * Binds InstitutionsSpinner's spinner and text fields from the inflated layout, failing with a
 * descriptive error if either view is missing or has the wrong type. Both fields are set to null
 * on unbind.
 */
package pl.jaldevo.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class InstitutionsSpinner_ViewBinding implements Unbinder {
  private InstitutionsSpinner target;

  @UiThread
  public InstitutionsSpinner_ViewBinding(InstitutionsSpinner target) {
    this(target, target);
  }

  @UiThread
  public InstitutionsSpinner_ViewBinding(InstitutionsSpinner target, View source) {
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
  }

  @Override
  public void unbind() {
    InstitutionsSpinner target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.text = null;
  }
}
