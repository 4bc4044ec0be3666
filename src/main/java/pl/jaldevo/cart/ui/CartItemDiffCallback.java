/*
 * Compares two lists of cart item view models for DiffUtil, matching items and contents by equals.
 * An empty list is reported as one position rather than zero, and the bounds checks in
 * areItemsTheSame make that extra position match nothing.
 */
package pl.jaldevo.cart.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import pl.jaldevo.cart.presenter.viewmodel.CartItemViewModel;

public class CartItemDiffCallback extends DiffUtil.Callback {

    private List<CartItemViewModel> oldItems;
    private List<CartItemViewModel> newItems;

    public CartItemDiffCallback(List<CartItemViewModel> oldItems, List<CartItemViewModel> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size() == 0 ? 1 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size() == 0 ? 1 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Guards the extra position of an empty list, e.g. old list empty and new list with two
        // items: old size is 1, and position 0 returns false here.
        if (oldItems.size() <= oldItemPosition) {
            return false;
        }
        if (newItems.size() <= newItemPosition) {
            return false;
        }
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs that areItemsTheSame matched, so both indices are
        // already in range.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
