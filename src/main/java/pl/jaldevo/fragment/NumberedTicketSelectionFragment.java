/*
 * Shows one numbered section's seat plan in a ManualSeatSelectionContainerView. newInstance stores
 * the view model and shared cart. onCreateView sets up the container in this order: cart,
 * go-to-cart listener, stage display, then the section with its prices. refresh redraws the plan
 * once the view exists.
 */
package pl.jaldevo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.jaldevo.model.room.Section;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.view.ManualSeatSelectionContainerView;
import pl.jaldevo.view.ManualSeatSelectionView;
import pl.jaldevo.viewmodel.NumberedSectionViewModel;

/**
 * A numbered section's seat plan. The host activity is the plan's go-to-cart listener.
 */
public class NumberedTicketSelectionFragment extends TicketSelectionFragment {

    private NumberedSectionViewModel viewModel;
    private ManualSeatSelectionContainerView containerView;

    public static NumberedTicketSelectionFragment newInstance(NumberedSectionViewModel viewModel, TicketsCart cart) {
        NumberedTicketSelectionFragment fragment = new NumberedTicketSelectionFragment();
        fragment.viewModel = viewModel;
        fragment.cart = cart;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = new ManualSeatSelectionContainerView(getContext());
        containerView.setTicketsCart(cart);
        // The host activity must implement GoToCartListener; otherwise this cast throws
        // ClassCastException when the view is created.
        containerView.setSelectionListener((ManualSeatSelectionView.GoToCartListener) getActivity());
        // A new room brings its stage as a rectangle of the plan, so the stage bar is hidden.
        containerView.updateScene(viewModel.isNewRoom());
        // The section must be a Section. Its prices come from the view model, not from the
        // section.
        containerView.showSection((Section) viewModel.getSection(), viewModel.getPrices());
        return containerView;
    }

    @Override
    public void refresh() {
        // The container is null before onCreateView, so refresh is then a no-op.
        if (containerView != null) {
            containerView.refresh();
        }
    }
}
