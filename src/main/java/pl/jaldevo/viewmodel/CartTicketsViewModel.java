/*
 * Flattens a ticket cart into one display list in which each section with at least one selected
 * ticket contributes its label string followed by its tickets. The view model registers itself as
 * the cart's change listener when it is built. On each cart change it rebuilds the list and then
 * tells its own listener that the data changed.
 */
package pl.jaldevo.viewmodel;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import pl.jaldevo.model.room.SelectedTickets;
import pl.jaldevo.model.room.TicketsCart;

public class CartTicketsViewModel extends ViewModel implements TicketsCart.TicketsCartChangeListener {

    private TicketsCart cart;
    private ArrayList<Object> items;

    public CartTicketsViewModel(Context context, TicketsCart cart) {
        super(context);
        this.cart = cart;
        cart.addCartChangeListener(this);
        updateItems();
    }

    private void updateItems() {
        // A new list is built rather than cleared, so a list taken earlier from getItems keeps its
        // old contents.
        items = new ArrayList<>();
        Map<String, SelectedTickets> ticketsForSections = cart.getTicketsForSections();
        for (String sectionKey : ticketsForSections.keySet()) {
            SelectedTickets selectedTickets = ticketsForSections.get(sectionKey);
            String sectionLabel = cart.getSectionLabel(sectionKey);
            if (selectedTickets.count() > 0) {
                items.add(sectionLabel);
                items.addAll(selectedTickets.getTickets());
            }
        }
    }

    public ArrayList<Object> getItems() {
        return items;
    }

    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public void onCartChanged() {
        updateItems();
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    @Override
    public void onDestroy() {

    }

}
