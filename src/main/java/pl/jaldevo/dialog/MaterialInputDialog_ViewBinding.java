/*
 * Connects MaterialInputDialog's annotated view fields to views in an inflated layout and later
 * clears them. The constructor looks up each view by id, checking its type, and assigns it; unbind
 * nulls the same fields and can run only once.
 */
package pl.jaldevo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class MaterialInputDialog_ViewBinding implements Unbinder {
  private MaterialInputDialog target;

  public MaterialInputDialog_ViewBinding(MaterialInputDialog target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when a required view is
    // missing or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.positive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'positive'", Button.class);
    target.negative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'negative'", Button.class);
  }

  @Override
  public void unbind() {
    MaterialInputDialog target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.input = null;
    target.positive = null;
    target.negative = null;
  }
}
