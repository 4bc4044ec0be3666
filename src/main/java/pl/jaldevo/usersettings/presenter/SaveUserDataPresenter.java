/*
 * Presenter contract that maps a save response model to a view model carrying field errors, focus
 * requests and progress.
 */
package pl.jaldevo.usersettings.presenter;

import pl.jaldevo.usersettings.presenter.response.SaveUserDataResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.SaveUserDataViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface SaveUserDataPresenter extends CleanPresenter<SaveUserDataResponseModel, SaveUserDataViewModel> {
}
