/*
 * View contract that displays a location view model produced by the presenter.
 */
package pl.jaldevo.location.ui;

import pl.jaldevo.location.presenter.viewmodel.FetchLocationViewModel;
import pl.allelin.clean.ui.CleanView;

public interface FetchedLocationView extends CleanView {

  void show(FetchLocationViewModel viewModel);
}
