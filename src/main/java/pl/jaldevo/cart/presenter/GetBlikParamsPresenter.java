/*
 * Declares the presenter contract that turns BLIK parameters from a response into a
 * BlikParamsViewModel.
 */
package pl.jaldevo.cart.presenter;

import pl.jaldevo.cart.presenter.response.BlikParamsResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.BlikParamsViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface GetBlikParamsPresenter extends CleanPresenter<BlikParamsResponseModel, BlikParamsViewModel>{

}
