/*
 * ButterKnife binder for SearchOptionsDetailsView: the constructor assigns institutionSpinner from
 * the source view by id, requiring an InstitutionsSpinner there, and unbind clears that field. A
 * second unbind throws IllegalStateException because target is nulled by the first.
 */
package pl.jaldevo.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class SearchOptionsDetailsView_ViewBinding implements Unbinder {
  private SearchOptionsDetailsView target;

  public SearchOptionsDetailsView_ViewBinding(SearchOptionsDetailsView target) {
    this(target, target);
  }

  public SearchOptionsDetailsView_ViewBinding(SearchOptionsDetailsView target, View source) {
    this.target = target;

    target.institutionSpinner = Utils.findRequiredViewAsType(source, R.id.institution_spinner, "field 'institutionSpinner'", InstitutionsSpinner.class);
  }

  @Override
  public void unbind() {
    SearchOptionsDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.institutionSpinner = null;
  }
}
