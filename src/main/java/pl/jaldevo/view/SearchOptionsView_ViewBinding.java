/*
 * ButterKnife binder for SearchOptionsView that fills its five annotated fields from a source view
 * and clears them again on unbind.
 */
package pl.jaldevo.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class SearchOptionsView_ViewBinding implements Unbinder {
  private SearchOptionsView target;

  public SearchOptionsView_ViewBinding(SearchOptionsView target) {
    // With only a target, the target itself is searched for the child views.
    this(target, target);
  }

  public SearchOptionsView_ViewBinding(SearchOptionsView target, View source) {
    this.target = target;

    target.dateFromSpinner = Utils.findRequiredViewAsType(source, R.id.dateFrom, "field 'dateFromSpinner'", CustomDateSpinner.class);
    target.dateToSpinner = Utils.findRequiredViewAsType(source, R.id.dateTo, "field 'dateToSpinner'", CustomDateSpinner.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", LocationEditText.class);
    target.optionDetailsView = Utils.findRequiredViewAsType(source, R.id.options_details_view, "field 'optionDetailsView'", SearchOptionsDetailsView.class);
    // optionsPanel is a plain View, so no type is checked, unlike the four typed lookups above.
    target.optionsPanel = Utils.findRequiredView(source, R.id.options_panel, "field 'optionsPanel'");
  }

  @Override
  public void unbind() {
    SearchOptionsView target = this.target;
    // Unbinding twice throws because target is nulled the first time; afterwards every bound field
    // is null and the view must not use them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateFromSpinner = null;
    target.dateToSpinner = null;
    target.location = null;
    target.optionDetailsView = null;
    target.optionsPanel = null;
  }
}
