/*
 * Shows one non-numbered section as a NotNumberedSeatSelectionView. newInstance stores the view
 * model and shared cart in fields. onCreateView builds the view, hands it the cart and then the
 * section. refresh redraws it after the cart changes.
 */
package pl.jaldevo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.jaldevo.model.room.NotNumberedSection;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.view.NotNumberedSeatSelectionView;
import pl.jaldevo.viewmodel.NotNumberedSectionViewModel;

/**
 * A non-numbered section: a counter per price variant.
 */
public class NotNumberedTicketSelectionFragment extends TicketSelectionFragment {

    private NotNumberedSectionViewModel viewModel;
    private NotNumberedSeatSelectionView selectionView;

    /**
     * The view model and cart are kept in fields, not in fragment arguments; this is the only
     * place that sets them.
     */
    public static NotNumberedTicketSelectionFragment newInstance(NotNumberedSectionViewModel viewModel, TicketsCart cart) {
        NotNumberedTicketSelectionFragment fragment = new NotNumberedTicketSelectionFragment();
        fragment.viewModel = viewModel;
        fragment.cart = cart;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        selectionView = new NotNumberedSeatSelectionView(getContext());
        // The cart must be set before the section, which reads it.
        selectionView.setTicketsCart(cart);
        // The view model's section is expected to be a NotNumberedSection; any other type throws
        // here.
        selectionView.initSeatSelection((NotNumberedSection) viewModel.getSection());
        return selectionView;
    }

    @Override
    public void refresh() {
        // selectionView is null until onCreateView has run, so an earlier refresh does nothing.
        if (selectionView != null) {
            selectionView.refreshView();
        }
    }
}
