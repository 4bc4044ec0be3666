package pl.jaldevo.fragment;

import androidx.fragment.app.Fragment;

import pl.jaldevo.model.room.TicketsCart;

/**
 * A page of the ticket selection screen that shows the cart's choices and redraws them when the
 * cart changes elsewhere.
 */
public abstract class TicketSelectionFragment extends Fragment {

    /**
     * Set only by the subclasses' newInstance methods.
     */
    protected TicketsCart cart;

    /**
     * Safe before the page's view exists; there is then nothing to redraw.
     */
    public abstract void refresh();
}
