/*
 * Maps a location fetch result onto a view model stored in the inherited viewModel field, copying
 * the city and GPS flag and always hiding progress.
 */
package pl.jaldevo.location.presenter;

import android.view.View;

import pl.jaldevo.location.presenter.response.FetchLocationResponseModel;
import pl.jaldevo.location.presenter.viewmodel.FetchLocationViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class FetchLocationPresenterImpl extends CleanPresenterTemplate<FetchLocationResponseModel, FetchLocationViewModel>
    implements FetchLocationPresenter {

  @Override
  public void present(FetchLocationResponseModel responseModel) {
    // A new instance on each call, so no value from an earlier result carries over.
    viewModel = new FetchLocationViewModel();
    viewModel.city = responseModel.city;
    viewModel.showGpsSettings = responseModel.gpsIsDisabled;
    viewModel.progressVisibility = View.GONE;
  }
}
