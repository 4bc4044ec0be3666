/*
 * View contract adding a show method for LogoutViewModel to CleanView.
 */
package pl.jaldevo.usersettings.ui;

import pl.jaldevo.usersettings.presenter.viewmodel.LogoutViewModel;
import pl.allelin.clean.ui.CleanView;

public interface LogoutView extends CleanView {

	void show(LogoutViewModel viewModel);
}
