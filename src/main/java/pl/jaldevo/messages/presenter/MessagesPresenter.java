/*
 * Presenter contract that turns a MessagesResponseModel into a MessagesViewModel, with its methods
 * taken from CleanPresenter.
 */
package pl.jaldevo.messages.presenter;

import pl.jaldevo.messages.presenter.response.MessagesResponseModel;
import pl.jaldevo.messages.presenter.viewmodel.MessagesViewModel;
import pl.allelin.clean.presenter.CleanPresenter;

public interface MessagesPresenter extends CleanPresenter<MessagesResponseModel, MessagesViewModel> {

}
