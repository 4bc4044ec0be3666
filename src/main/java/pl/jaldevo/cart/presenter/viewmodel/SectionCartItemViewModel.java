/*
 * Label-only cart row whose own class keeps it unequal to base items.
 */
package pl.jaldevo.cart.presenter.viewmodel;

public class SectionCartItemViewModel extends CartItemViewModel {

    public SectionCartItemViewModel(String label) {
        super(label);
    }
}
