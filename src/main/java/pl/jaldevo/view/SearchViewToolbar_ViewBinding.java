/*
 * ButterKnife binder for SearchViewToolbar: it assigns searchView from the source view by id,
 * requiring a SearchView there, and unbind nulls it; a second unbind throws IllegalStateException.
 */
package pl.jaldevo.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class SearchViewToolbar_ViewBinding implements Unbinder {
  private SearchViewToolbar target;

  public SearchViewToolbar_ViewBinding(SearchViewToolbar target) {
    this(target, target);
  }

  public SearchViewToolbar_ViewBinding(SearchViewToolbar target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    SearchViewToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
  }
}
