/*
 * Lists not-numbered price variants in a RecyclerView, one NotNumberedPriceVariantView per
 * variant. Each row is configured from the shared TicketsCart with the maximum ticket count, the
 * amount of this variant already in the cart, and whether more can be added. The same
 * TicketsInCartChanged listener is handed to every row.
 */
package pl.jaldevo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.model.room.NotNumberedPriceVariant;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.view.NotNumberedPriceVariantView;

public class NotNumberedPriceVariantsAdapter extends RecyclerView.Adapter<NotNumberedPriceVariantsAdapter.ViewHolder> {

    private List<NotNumberedPriceVariant> priceVariants = new ArrayList<>();
    private Context context;
    private NotNumberedPriceVariantView.TicketsInCartChanged listener;

    private TicketsCart cart;

    public NotNumberedPriceVariantsAdapter(Context context){
        this.context = context;
    }

    /**
     * Replaces the list and refreshes all rows; the adapter holds the passed list itself, not a
     * copy.
     */
    public void setPriceVariants(List<NotNumberedPriceVariant> priceVariants) {
        this.priceVariants = priceVariants;
        notifyDataSetChanged();
    }

    private NotNumberedPriceVariantView createView(){
        return new NotNumberedPriceVariantView(context);
    }

    public void setTicketsInCartChangedListener(NotNumberedPriceVariantView.TicketsInCartChanged listener){
        this.listener = listener;
    }

    /**
     * Must be set before the first bind, since bind reads the cart; setting it later does not
     * rebind rows already shown.
     */
    public void setTicketsCart(TicketsCart cart){
        this.cart = cart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createView());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(priceVariants.get(position));
    }

    @Override
    public int getItemCount() {
        return priceVariants.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(NotNumberedPriceVariantView view) {
            super(view);
        }

        public void bind(NotNumberedPriceVariant priceVariant){
            NotNumberedPriceVariantView view = (NotNumberedPriceVariantView) itemView;
            view.setPriceVariantModel(priceVariant, cart.getMaxTicketsCount());
            view.setAmount(cart.countTicketsForVariant(priceVariant));
            // A row is marked full when the cart as a whole cannot take a ticket or this variant
            // cannot take another one.
            view.setCartIsFull(!cart.canAddTicket() || !cart.canAddNNTicket(priceVariant));
            view.setTicketsInCartChangedListener(listener);
        }
    }
}
