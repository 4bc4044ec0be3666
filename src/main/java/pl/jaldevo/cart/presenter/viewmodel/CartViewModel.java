/*
 * Cart screen state: the event card, item rows, amount strings and colour, int visibility fields,
 * a promo code, and flags to close the view or hide progress.
 */
package pl.jaldevo.cart.presenter.viewmodel;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.viewmodel.EventCardViewModel;

public class CartViewModel {
    public EventCardViewModel eventViewModel;
    /**
     * Starts as an empty list rather than null, so rows can be added directly.
     */
    public List<CartItemViewModel> cartItems = new ArrayList<>();
    public String cartAmount;
    public int cartAmountColor;
    public String cartAmountCommission;
    public String cartAmountWithoutCommission;
    public int cartAmountWithoutCommissionVisibility;
    public int cartSummaryVisibility;
    public int setDiscountVisibility;
    public int buyVisibility;
    public String promoCode;
    public int promoCodeVisibility;
    public boolean closeView;
    public boolean hideProgress;
}
