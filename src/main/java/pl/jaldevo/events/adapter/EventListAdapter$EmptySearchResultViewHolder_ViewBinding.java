/*
 * Binds the two text views of the empty-search row holder by looking them up by id in the row view
 * when it is constructed, and clears them on unbind. Both lookups are required, so a layout that
 * lacks either id fails at construction.
 */
package pl.jaldevo.events.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class EventListAdapter$EmptySearchResultViewHolder_ViewBinding implements Unbinder {
  private EventListAdapter.EmptySearchResultViewHolder target;

  @UiThread
  public EventListAdapter$EmptySearchResultViewHolder_ViewBinding(
      EventListAdapter.EmptySearchResultViewHolder target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.search_empty_result_message, "field 'info'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.no_search_result_label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    EventListAdapter.EmptySearchResultViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.label = null;
  }
}
