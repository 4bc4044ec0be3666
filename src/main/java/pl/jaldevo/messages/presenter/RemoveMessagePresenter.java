/*
 * Presenter contract that maps the outcome of a removal, a RemoveMessageResponseModel, into a
 * RemoveMessageViewModel for the view.
 */
package pl.jaldevo.messages.presenter;

import pl.jaldevo.messages.presenter.response.RemoveMessageResponseModel;
import pl.jaldevo.messages.presenter.viewmodel.RemoveMessageViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface RemoveMessagePresenter extends CleanPresenter<RemoveMessageResponseModel, RemoveMessageViewModel> {

}
