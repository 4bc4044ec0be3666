/*
 * View contract for the messages screen, covering both list display and removal results.
 */
package pl.jaldevo.messages.ui;

import pl.jaldevo.messages.presenter.viewmodel.MessagesViewModel;
import pl.allelin.clean.ui.CleanView;

public interface MessagesView extends CleanView, RemoveMessageView {
    void show(MessagesViewModel viewModel);
}
