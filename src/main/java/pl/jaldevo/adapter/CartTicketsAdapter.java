/*
 * Feeds a RecyclerView with cart rows: ticket rows for TicketCartItemViewModel items and section
 * header rows for any other CartItemViewModel, plus a single placeholder row when the list is
 * empty. The adapter is itself a DataChangedListener, so a view model it is registered with can
 * trigger a full refresh through onDataChanged. Clicks on a ticket's remove control and on the
 * empty placeholder go to the optional CartTicketsAdapterListener.
 */
package pl.jaldevo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.cart.presenter.viewmodel.CartItemViewModel;
import pl.jaldevo.cart.presenter.viewmodel.SectionCartItemViewModel;
import pl.jaldevo.cart.presenter.viewmodel.TicketCartItemViewModel;
import pl.jaldevo.view.CartTicketView;
import pl.jaldevo.view.RowSectionView;
import pl.jaldevo.viewmodel.ViewModel;

public class CartTicketsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ViewModel.DataChangedListener{

    private static final int VIEW_TYPE_TICKET = 1;
    private static final int VIEW_TYPE_SECTION = 2;
    private static final int VIEW_TYPE_EMPTY = 3;
    /**
     * Starts as an empty immutable list, so counting and view-type lookups work before setItems is
     * called.
     */
    private List<CartItemViewModel> items = Collections.emptyList();
    private CartTicketsAdapterListener listener;

    public CartTicketsAdapter(CartTicketsAdapterListener listener){
        this.listener = listener;
    }

    /**
     * Replaces the list without notifying the RecyclerView; a refresh such as onDataChanged must
     * follow for the change to show.
     */
    public void setItems(List<CartItemViewModel> items) {
        this.items = items;
    }

    public List<CartItemViewModel> getItems() {
        return items;
    }

    /**
     * The cast throws ClassCastException if the position holds a section row, so callers must pass
     * a ticket position.
     */
    public TicketCartItemViewModel getCartItemViewModelAt(int position) {
        return (TicketCartItemViewModel) items.get(position);
    }

    @Override
    public void onDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_SECTION:
                RowSectionView rowSectionView = RowSectionView.createDefaultRow(parent.getContext());
                return new SectionViewHolder(rowSectionView);
            case VIEW_TYPE_EMPTY:
                return new CartEmptyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_cart_empty, parent, false));
            // VIEW_TYPE_TICKET falls through to here, so any unlisted type also gets a ticket
            // view.
            default:
                CartTicketView ticketView = new CartTicketView(parent.getContext());
                return new TicketViewHolder(ticketView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder has no backing item; with an empty list, items.get(0) would throw
        // IndexOutOfBoundsException.
        if(holder instanceof CartEmptyViewHolder){
            return;
        }
        CartItemViewModel cartItemViewModel = items.get(position);

        // A row is bound only when the holder type and item type agree; on a mismatch the recycled
        // view keeps its previous content.
        if(holder instanceof SectionViewHolder && cartItemViewModel instanceof SectionCartItemViewModel){
            final SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            final SectionCartItemViewModel sectionCartItemViewModel = (SectionCartItemViewModel) cartItemViewModel;
            bindSectionViewHolder(sectionViewHolder, sectionCartItemViewModel);

        }else if(holder instanceof TicketViewHolder && cartItemViewModel instanceof TicketCartItemViewModel){
            final TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
            final TicketCartItemViewModel cartTicketItemViewModel = (TicketCartItemViewModel) cartItemViewModel;

            bindTicketViewHolder(ticketViewHolder, cartTicketItemViewModel);
        }
    }

    private void bindSectionViewHolder(final SectionViewHolder holder, final SectionCartItemViewModel cartTicketItemViewModel) {
        holder.setSectionLabel(cartTicketItemViewModel.label);
    }

    private void bindTicketViewHolder(final TicketViewHolder holder, final TicketCartItemViewModel cartTicketItemViewModel) {
        holder.view.setTicket(cartTicketItemViewModel);
        // Replaced on every bind because holders are reused for different tickets; while the
        // listener field is null, remove clicks are dropped.
        holder.view.setRemoveClickListener(new CartTicketView.RemoveClickListener() {
            @Override
            public void onRemoveClicked(String identifier) {
                if (listener != null){
                    listener.onTicketRemoveClicked(identifier);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an empty list gives count 1 and VIEW_TYPE_EMPTY for position 0; a list
        // [section, ticket] gives VIEW_TYPE_SECTION, then VIEW_TYPE_TICKET.
        if (items.size() > 0){
            return items.get(position) instanceof TicketCartItemViewModel ? VIEW_TYPE_TICKET : VIEW_TYPE_SECTION;
        }else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // Returns at least 1, so the empty placeholder row is shown when there are no items.
        int count = items.size();
        return count > 0 ? count : 1;
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder{

        public RowSectionView view;

        public SectionViewHolder(RowSectionView rowSectionView) {
            super(rowSectionView);
            view = rowSectionView;
        }

        public void setSectionLabel(String label){
            view.setText2(label);
        }
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder{

        public CartTicketView view;

        public TicketViewHolder(CartTicketView itemView) {
            super(itemView);
            view = itemView;
        }
    }

    public class CartEmptyViewHolder extends RecyclerView.ViewHolder{

        public CartEmptyViewHolder(View itemView) {
            super(itemView);
            // The whole placeholder view is clickable and asks the listener to go back to
            // selection.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onBackToSelectionClicked();
                    }
                }
            });
        }
    }

    /**
     * Row click callbacks; both are invoked on the UI thread from view click handlers.
     */
    public interface CartTicketsAdapterListener {
        void onTicketRemoveClicked(String identifier);
        void onBackToSelectionClicked();
    }

}
