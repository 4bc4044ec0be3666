/*
 * Turns a removal result into a view model whose refresh flag copies whether an entry was actually
 * removed.
 */
package pl.jaldevo.messages.presenter;

import pl.jaldevo.messages.presenter.response.RemoveMessageResponseModel;
import pl.jaldevo.messages.presenter.viewmodel.RemoveMessageViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class RemoveMessagePresenterImpl extends CleanPresenterTemplate<RemoveMessageResponseModel, RemoveMessageViewModel> implements RemoveMessagePresenter {
    @Override
    public void present(RemoveMessageResponseModel responseModel) {
        viewModel = new RemoveMessageViewModel();
        // A failed removal leaves refresh false, so MessagesFragment keeps its current rows
        // instead of reloading.
        viewModel.refresh = responseModel.removed;
    }
}
