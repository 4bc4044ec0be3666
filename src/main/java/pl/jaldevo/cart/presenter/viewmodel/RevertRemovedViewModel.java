/*
 * Holds a message and a shouldCeaseImmediately flag, both fixed at construction with no setters
 * and read through getters.
 */
package pl.jaldevo.cart.presenter.viewmodel;

public class RevertRemovedViewModel {

    private String message;
    private boolean shouldCeaseImmediately;

    public RevertRemovedViewModel(String message, boolean shouldCeaseImmediately) {
        this.message = message;
        this.shouldCeaseImmediately = shouldCeaseImmediately;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShouldCeaseImmediately() {
        return shouldCeaseImmediately;
    }
}
