/*
 * Shows a list of MessageViewModel items in a RecyclerView, one MessageListItemView per row, and
 * turns a row's remove action into a callback that carries that row's adapter position. Each
 * holder remembers the position from its latest bind, and setItems rebinds every row, so those
 * positions stay current after the list is replaced.
 */
package pl.jaldevo.messages.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.messages.presenter.viewmodel.MessageViewModel;
import pl.jaldevo.view.MessageListItemView;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessagesViewHolder> {

    public interface OnMessageRemoved {
        void onMessageRemoved(int position);
    }

    private List<MessageViewModel> items = new ArrayList<>();
    private OnMessageRemoved listener;

    public MessagesAdapter(OnMessageRemoved listener) {
        this.listener = listener;
    }

    @Override
    public MessagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessagesViewHolder(new MessageListItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(MessagesViewHolder holder, int position) {
        holder.setViewModel(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list appear only
     * after another notify call.
     */
    public void setItems(List<MessageViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class MessagesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Position from the most recent bind; the remove callback reads it when the callback
         * fires, not when the listener was created.
         */
        private int position;

        public MessagesViewHolder(MessageListItemView view) {
            super(view);
            view.setListener(new MessageListItemView.OnRemovedListener() {
                @Override
                public void onRemoved() {
                    listener.onMessageRemoved(position);
                }
            });
        }

        public void setViewModel(MessageViewModel viewModel, int position) {
            ((MessageListItemView) itemView).setViewModel(viewModel);
            this.position = position;
        }
    }
}
