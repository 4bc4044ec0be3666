/*
 * Connects the fragment's list and empty fields to views in the inflated layout, looked up by id.
 * The constructor fills both fields, and unbind nulls them. A second unbind throws
 * IllegalStateException because target was already cleared.
 */
package pl.jaldevo.favorites.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.jaldevo.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
    private FavoritesFragment target;

    public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.favorites_list, "field 'list'", RecyclerView.class);
        target.empty = Utils.findRequiredView(source, R.id.no_favorites, "field 'empty'");
    }

    @Override
    public void unbind() {
        FavoritesFragment target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.empty = null;
    }
}
