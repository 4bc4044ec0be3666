/*
 * Presenter contract that turns a response holding a newly created cart into the view model for
 * the cart view.
 */
package pl.jaldevo.selecttickets.presenter;

import pl.jaldevo.selecttickets.presenter.response.CreateEmptyCartResponseModel;
import pl.jaldevo.selecttickets.presenter.viewmodel.CreateEmptyCartViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface CreateEmptyCartPresenter extends CleanPresenter<CreateEmptyCartResponseModel, CreateEmptyCartViewModel> {
}
