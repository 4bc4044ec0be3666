/*
 * Binds the message-removal use case, its presenter and a removal view into the request-taking
 * controller template, typed by the removal request, response and view model classes; all
 * behaviour comes from the base class.
 */
package pl.jaldevo.messages.controller;

import pl.jaldevo.messages.presenter.RemoveMessagePresenter;
import pl.jaldevo.messages.presenter.response.RemoveMessageResponseModel;
import pl.jaldevo.messages.presenter.viewmodel.RemoveMessageViewModel;
import pl.jaldevo.messages.uc.RemoveMessageUseCase;
import pl.jaldevo.messages.uc.request.RemoveMessageRequestModel;
import pl.jaldevo.messages.ui.RemoveMessageView;
import pl.allelin.clean.controller.CleanControllerTemplate;

public class RemoveMessageController extends CleanControllerTemplate<
        RemoveMessageUseCase,
        RemoveMessagePresenter,
        RemoveMessageRequestModel,
        RemoveMessageResponseModel,
        RemoveMessageViewModel> {

    public RemoveMessageController(RemoveMessageUseCase useCase, RemoveMessagePresenter presenter, RemoveMessageView view) {
        super(useCase, presenter, view);
    }
}
