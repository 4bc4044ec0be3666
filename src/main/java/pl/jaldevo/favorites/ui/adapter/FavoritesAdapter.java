/*
 * Rows are bound by adapter index, but each holder keeps the bound item's storedPosition and
 * reports that value to the listener on tap or removal. setItems swaps in a new list and redraws
 * every row.
 */
package pl.jaldevo.favorites.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.favorites.presenter.viewmodel.FavoriteEventViewModel;
import pl.jaldevo.view.EventItemView;

/**
 * Shows favorite events and reports taps and removals by stored position.
 */
public class FavoritesAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 before the first setItems call.
     */
    private List<FavoriteEventViewModel> items = new ArrayList<>();
    private OnFavoriteSelectedListener listener;

    public FavoritesAdapter(OnFavoriteSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same view type, built in code as a new EventItemView rather than
        // inflated from a layout.
        EventItemView itemView = new EventItemView(parent.getContext());
        return new EventViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EventViewHolder) holder).setViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<FavoriteEventViewModel> items) {
        // Stores the caller's list reference as is, without a copy.
        this.items = items;
        // Redraws all rows rather than computing individual changes.
        notifyDataSetChanged();
    }

    private class EventViewHolder extends RecyclerView.ViewHolder {
        /**
         * Stored position of the row, set on each bind so a recycled holder reports the row it
         * shows now.
         */
        private int position;

        public EventViewHolder(EventItemView itemView) {
            super(itemView);

            // Each listener is created once per holder and reads the position field when the event
            // fires, so it follows whatever row the holder shows after rebinding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes taps and removals do nothing.
                    if (listener != null) {
                        listener.onEventSelected(position);
                    }
                }
            });
            itemView.setRemoveListener(new EventItemView.ItemRemoveListener() {
                @Override
                public void onRemove() {
                    if (listener != null) {
                        listener.onEventRemoved(position);
                    }
                }
            });
        }

        public void setViewModel(FavoriteEventViewModel viewModel) {
            ((EventItemView) itemView).setViewModel(viewModel);
            // For example, if the shown rows hold favorites stored at indexes 0 and 3, the second
            // row reports 3, not 1.
            this.position = viewModel.storedPosition;
        }
    }

    /**
     * Positions are indexes into the stored, unfiltered favorites list.
     */
    public interface OnFavoriteSelectedListener {
        void onEventSelected(int position);
        void onEventRemoved(int position);
    }
}
