/*
 * Cart row for a ticket, adding a token and an amount string to the inherited label.
 */
package pl.jaldevo.cart.presenter.viewmodel;

public class TicketCartItemViewModel extends CartItemViewModel {

    public String ticketToken;
    public String amount;

    public TicketCartItemViewModel(String label) {
        super(label);
    }

    /**
     * Compares only ticketToken and amount, never the label, so two items with different labels
     * but the same token and amount are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TicketCartItemViewModel that = (TicketCartItemViewModel) o;

        if (ticketToken != null ? !ticketToken.equals(that.ticketToken) : that.ticketToken != null)
            return false;
        return amount != null ? amount.equals(that.amount) : that.amount == null;
    }

    /**
     * Built from the same two fields as equals, so equal items always share a hash code.
     */
    @Override
    public int hashCode() {
        int result = ticketToken != null ? ticketToken.hashCode() : 0;
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        return result;
    }
}
