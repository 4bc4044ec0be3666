/*
 * View contract receiving the outcome of a message removal as a view model.
 */
package pl.jaldevo.messages.ui;

import pl.jaldevo.messages.presenter.viewmodel.RemoveMessageViewModel;
import pl.allelin.clean.ui.CleanView;

public interface RemoveMessageView extends CleanView {
    void show(RemoveMessageViewModel viewModel);

}
