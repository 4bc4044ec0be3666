/*
 * View contract adding a show method for SaveUserDataViewModel to CleanView.
 */
package pl.jaldevo.usersettings.ui;

import pl.jaldevo.usersettings.presenter.viewmodel.SaveUserDataViewModel;
import pl.allelin.clean.ui.CleanView;

public interface SaveUserDataView extends CleanView {

	void show(SaveUserDataViewModel viewModel);
}
