/*
 * Turns a cart and its selected event into a CartViewModel. That covers formatted totals,
 * visibility flags, the promo code, an event card and a flat list of section headers, each
 * followed by its tickets. Every present call starts from a new view model, so nothing from an
 * earlier cart carries over. If the cart or the event is missing, the view model only asks the
 * view to close.
 */
package pl.jaldevo.cart.presenter;

import android.content.Context;
import android.view.View;

import com.google.common.collect.Lists;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import pl.jaldevo.cart.presenter.response.CartResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.jaldevo.cart.presenter.viewmodel.SectionCartItemViewModel;
import pl.jaldevo.cart.presenter.viewmodel.TicketCartItemViewModel;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.model.room.SelectedTicket;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.viewmodel.EventShortCardViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;
import pl.allelin.utils.TextUtils;

public class CartPresenterImpl extends CleanPresenterTemplate<CartResponseModel, CartViewModel> implements CartPresenter {

    /**
     * Opaque ARGB colours for the total: the first for an undiscounted cart, the second when the
     * cart has a discount.
     */
    public static final int CART_AMOUNT_COLOR = 0xFF000000;
    public static final int CART_AMOUNT_DISCOUNT_COLOR = 0xFFED5555;
    private final DecimalFormat amountFormat;
    private Context context;


    public CartPresenterImpl(Context context) {
        this.context = context;

        // Default-locale symbols with only the grouping separator forced to a space. Under a
        // locale with a dot decimal separator, 1234.5 formats as "1 234.50 PLN". Every amount
        // shows two decimals and the PLN suffix.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        amountFormat = new DecimalFormat("#,##0.00 PLN", symbols);
    }

    @Override
    public void present(CartResponseModel responseModel) {
        this.viewModel = new CartViewModel();
        TicketsCart ticketsCart = responseModel.cart;
        EventEntity selectedEvent = responseModel.selectedEvent;

        // Both inputs are required. If either is null, the else branch sets closeView and leaves
        // every other field at its default.
        if (selectedEvent != null && ticketsCart != null) {
            // INVISIBLE rather than GONE keeps the discount control's space in the layout. It
            // shows only when the cart has tickets and the event has a discount.
            this.viewModel.setDiscountVisibility = (ticketsCart.hasTickets() && selectedEvent.hasDiscount()) ? View.VISIBLE : View.INVISIBLE;
            this.viewModel.cartAmount = amountFormat.format(ticketsCart.getCartAmountAsFloat());
            this.viewModel.cartAmountWithoutCommission = amountFormat.format(ticketsCart.getCartAmountNoSurchargeAsFloat());
            this.viewModel.cartAmountCommission = amountFormat.format(ticketsCart.getCartAmountSurchargeAsFloat());

            this.viewModel.cartSummaryVisibility = (ticketsCart.hasTickets()) ? View.VISIBLE : View.GONE;
            this.viewModel.cartAmountWithoutCommissionVisibility =(ticketsCart.hasSurcharge())? View.VISIBLE : View.GONE;
            this.viewModel.buyVisibility = (ticketsCart.hasTickets()) ? View.VISIBLE : View.INVISIBLE;

            presentPromoCode(ticketsCart);
            presentEvent(selectedEvent);

            // Section ids are sorted as strings, so the ids "9", "10" and "2" come out as "10",
            // "2", "9", not in numeric order.
            List<String> sections = Lists.newArrayList(ticketsCart.getTicketsForSections().keySet());
            Collections.sort(sections, (section, other) -> section.compareTo(other));
            // Each section adds one header item, immediately followed by that section's tickets in
            // the order their collection returns them.
            for (String sectionId : sections) {
                SectionCartItemViewModel sectionViewModel = new SectionCartItemViewModel(ticketsCart.getSectionLabel(sectionId));
                viewModel.cartItems.add(sectionViewModel);
                Collection<SelectedTicket> ticketsCollection = ticketsCart.getTicketsForSections().get(sectionId).getTickets();
                for (SelectedTicket ticket : ticketsCollection) {
                    TicketCartItemViewModel ticketItem = new TicketCartItemViewModel(ticket.getTicketLabel());
                    ticketItem.ticketToken = ticket.getTicketToken();
                    ticketItem.amount = amountFormat.format(ticket.getAmountAsFloat());
                    viewModel.cartItems.add(ticketItem);
                }
            }
        } else {
            this.viewModel.closeView = true;
        }
    }

    private void presentEvent(EventEntity event) {
        viewModel.eventViewModel = new EventShortCardViewModel(context, event);
    }

    private void presentPromoCode(TicketsCart ticketsCart) {
        // Shown only when the cart has tickets and a non-empty promo code, so a code on an empty
        // cart stays hidden.
        viewModel.promoCodeVisibility = ticketsCart.hasTickets() && !TextUtils.isEmpty(ticketsCart.getPromoCode()) ? View.VISIBLE : View.GONE;
        if (!TextUtils.isEmpty(ticketsCart.getPromoCode())) {
            viewModel.promoCode = ticketsCart.getPromoCode();
        }
        // The colour follows the cart's own discount flag, regardless of whether the event has a
        // discount.
        viewModel.cartAmountColor = (ticketsCart.hasDiscount()) ?
                CART_AMOUNT_DISCOUNT_COLOR
            : CART_AMOUNT_COLOR;
    }
}
