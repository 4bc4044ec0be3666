/*
 * Merges the logout and save-data views, so one implementation shows three view-model types.
 */
package pl.jaldevo.usersettings.ui;

import pl.jaldevo.usersettings.presenter.viewmodel.UserDataViewModel;
import pl.allelin.clean.ui.CleanView;

public interface UserDataView extends CleanView,
		LogoutView,
		SaveUserDataView {

	void show(UserDataViewModel viewModel);
}
