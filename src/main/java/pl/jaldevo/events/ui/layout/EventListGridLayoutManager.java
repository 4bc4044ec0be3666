package pl.jaldevo.events.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import pl.jaldevo.events.adapter.EventListAdapter;

public class EventListGridLayoutManager extends GridLayoutManager {
    public EventListGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
	    int defStyleRes) {
	super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The lookup reads view types from the adapter passed here, so it must be the one attached to
     * the same list.
     */
    public void setAdapter(EventListAdapter adapter) {
	setSpanSizeLookup(new SpanSizeLookup() {
	    @Override
	    public int getSpanSize(int position) {
		// VIEW_TYPE_EVENT takes a single column, every other type spans the full row
		if (adapter.getItemViewType(position) == EventListAdapter.VIEW_TYPE_EVENT) {
		    return 1;
		}
		// Any other view type returns 2, so a full-row item fills the grid only when the
		// span count is 2.
		return 2;
	    }
	});
    }
}
