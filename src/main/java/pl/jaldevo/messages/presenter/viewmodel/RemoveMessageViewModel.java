/*
 * Tells the view whether to reload the list after a removal.
 */
package pl.jaldevo.messages.presenter.viewmodel;

public class RemoveMessageViewModel {
    public boolean refresh;
}
