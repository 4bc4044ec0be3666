/*
 * Rows for the list plus a flag telling the view to show its empty placeholder.
 */
package pl.jaldevo.messages.presenter.viewmodel;

import java.util.List;

public class MessagesViewModel {
    public List<MessageViewModel> messages;
    public boolean showEmpty;
}
