/*
 * Binds the messages-fetching use case, its presenter and the messages view into the no-request
 * controller template, fixing its response and view model types; all behaviour lives in the base
 * class.
 */
package pl.jaldevo.messages.controller;

import pl.jaldevo.messages.presenter.MessagesPresenter;
import pl.jaldevo.messages.presenter.response.MessagesResponseModel;
import pl.jaldevo.messages.presenter.viewmodel.MessagesViewModel;
import pl.jaldevo.messages.uc.GetMessagesUseCase;
import pl.jaldevo.messages.ui.MessagesView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetMessagesController extends CleanControllerNoRequestTemplate<
        GetMessagesUseCase,
        MessagesPresenter,
        MessagesResponseModel,
        MessagesViewModel> {


    public GetMessagesController(GetMessagesUseCase useCase, MessagesPresenter presenter, MessagesView view) {
        super(useCase, presenter, view);
    }
}
