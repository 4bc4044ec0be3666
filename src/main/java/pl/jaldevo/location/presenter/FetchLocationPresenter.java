/*
 * Presenter contract turning a location fetch response model into the view model the location view
 * shows.
 */
package pl.jaldevo.location.presenter;

import pl.jaldevo.location.presenter.response.FetchLocationResponseModel;
import pl.jaldevo.location.presenter.viewmodel.FetchLocationViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface FetchLocationPresenter extends CleanPresenter<FetchLocationResponseModel, FetchLocationViewModel> {
}
