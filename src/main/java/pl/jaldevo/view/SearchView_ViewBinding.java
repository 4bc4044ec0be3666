/*
 * Binds the view with id search_icons under a source view into the target SearchView's searchIcons
 * field, and nulls that field again on unbind.
 */
package pl.jaldevo.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class SearchView_ViewBinding implements Unbinder {
    private SearchView target;

    public SearchView_ViewBinding(SearchView target) {
        this(target, target);
    }

    public SearchView_ViewBinding(SearchView target, View source) {
        this.target = target;

        target.searchIcons = Utils.findRequiredView(source, R.id.search_icons, "field 'searchIcons'");
    }

    @Override
    public void unbind() {
        SearchView target = this.target;
        // A second unbind finds the target already cleared and throws here, so each binding can be
        // undone only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchIcons = null;
    }
}
