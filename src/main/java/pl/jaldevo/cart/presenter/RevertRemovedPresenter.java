/*
 * Declares the presenter contract that turns a revert-removed result into a
 * RevertRemovedViewModel.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.RevertRemovedResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.RevertRemovedViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface RevertRemovedPresenter extends CleanPresenter<RevertRemovedResponseModel, RevertRemovedViewModel> {
}
