/*
 * Lists the price variants of one unnumbered section in a RecyclerView and turns each add or
 * remove step from a variant row into a change of the shared TicketsCart. The adapter has this
 * view as its TicketsInCartChanged listener, so row events arrive in onTicketAdded and
 * onTicketRemoved. When the cart cannot take another ticket, a label shows the maximum ticket
 * count. setTicketsCart must be called before initSeatSelection, because redrawing reads the cart
 * without a null check.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.jaldevo.R;
import pl.jaldevo.adapter.NotNumberedPriceVariantsAdapter;
import pl.jaldevo.model.SectionInfo;
import pl.jaldevo.model.room.NotNumberedPriceVariant;
import pl.jaldevo.model.room.NotNumberedSection;
import pl.jaldevo.model.room.SelectedTicket;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.utils.B24StringUtils;

public class NotNumberedSeatSelectionView extends FrameLayout implements NotNumberedPriceVariantView.TicketsInCartChanged {

    @BindView(R.id.payment_variants_container) RecyclerView priceVariantsContainer;
    @BindView(R.id.cart_full_info) TextView cartFullInfo;
    private NotNumberedPriceVariantsAdapter adapter;

    private NotNumberedSection selectedSection;

    private TicketsCart ticketsCart;

    public NotNumberedSeatSelectionView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NotNumberedSeatSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View root = inflate(getContext(), R.layout.view_not_numbered_selection, null);
        addView(root);
        ButterKnife.bind(this, root);

        // The adapter is created and attached once; later sections only replace its price
        // variants.
        adapter = new NotNumberedPriceVariantsAdapter(getContext());
        adapter.setTicketsInCartChangedListener(this);
        priceVariantsContainer.setAdapter(adapter);
    }

    public void initSeatSelection(NotNumberedSection notNumberedSection) {
        this.selectedSection = notNumberedSection;
        redrawView();
    }

    public void setTicketsCart(TicketsCart ticketsCart) {
        this.ticketsCart = ticketsCart;
        adapter.setTicketsCart(ticketsCart);
    }

    private void redrawView() {
        // Does nothing until a section is set. Otherwise it pushes that section's variants to the
        // adapter and shows the cart-full label only when no more tickets can be added.
        if (selectedSection != null) {
            adapter.setPriceVariants(selectedSection.getPriceVariants());

            if (ticketsCart.canAddTicket()) {
                cartFullInfo.setVisibility(GONE);
            } else {
                int ticketsCount = ticketsCart.getMaxTicketsCount();
                // The message combines the maximum count with the word form that B24StringUtils
                // returns for that count.
                cartFullInfo.setText(String.format(getContext().getString(R.string.you_can_order_max_tickets_count), ticketsCount, B24StringUtils.getTicketsString(getContext(), ticketsCount)));
                cartFullInfo.setVisibility(VISIBLE);
            }
        }
    }

    public void refreshView() {
        redrawView();
    }

    @Override
    public void onTicketAdded(NotNumberedPriceVariant notNumberedPriceVariant) {
        // When the cart is full, no ticket is added and the cart-full label is shown instead.
        if (ticketsCart.canAddTicket()) {
            // Each added ticket carries the id and label of the section currently shown.
            final SectionInfo sectionInfo = new SectionInfo(selectedSection.getSectionId(), selectedSection.getSectionLabel());
            ticketsCart.addTicket(SelectedTicket.createTicket(notNumberedPriceVariant), sectionInfo);
        } else {
            int ticketsCount = ticketsCart.getMaxTicketsCount();
            cartFullInfo.setText(String.format(getContext().getString(R.string.you_can_order_max_tickets_count), ticketsCount, B24StringUtils.getTicketsString(getContext(), ticketsCount)));
            cartFullInfo.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onTicketRemoved(NotNumberedPriceVariant notNumberedPriceVariant) {
        // Removes one ticket for this variant; the cart-full label is left as it is until the next
        // refreshView.
        ticketsCart.removeOneTicket(notNumberedPriceVariant);
    }
}
