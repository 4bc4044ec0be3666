/*
 * Cart row holding a display label, compared and hashed by that label alone.
 */
package pl.jaldevo.cart.presenter.viewmodel;

public class CartItemViewModel {
    public String label;

    public CartItemViewModel(String label) {
        this.label = label;
    }

    /**
     * The exact-class check stops a subclass item with the same label from counting as equal, and
     * two null labels are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CartItemViewModel that = (CartItemViewModel) o;

        return label != null ? label.equals(that.label) : that.label == null;
    }

    @Override
    public int hashCode() {
        return label != null ? label.hashCode() : 0;
    }
}
