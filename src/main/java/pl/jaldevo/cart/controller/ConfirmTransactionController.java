/*
 * Plugs the transaction-confirmation use case, presenter and view into the event-bus controller
 * template, adding no behaviour of its own.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.presenter.ConfirmTransactionPresenter;
import pl.jaldevo.cart.presenter.response.ConfirmTransactionResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.ConfirmTransactionViewModel;
import pl.jaldevo.cart.uc.ConfirmTransactionUseCase;
import pl.jaldevo.cart.ui.ConfirmTransactionView;
import pl.jaldevo.libs.EventBus;
import pl.allelin.clean.controller.CleanControllerNoRequestEventBusTemplate;

public class ConfirmTransactionController extends
        CleanControllerNoRequestEventBusTemplate<ConfirmTransactionUseCase,
                ConfirmTransactionPresenter,
                ConfirmTransactionResponseModel,
                ConfirmTransactionViewModel> {
    public ConfirmTransactionController(EventBus eventBus, ConfirmTransactionUseCase uc,
                                        ConfirmTransactionPresenter presenter, ConfirmTransactionView view) {
        // The last argument is the class's simple name, the string
        // "ConfirmTransactionResponseModel". GetTicketAfterBuyController passes the same string,
        // so renaming that class changes what both controllers pass.
        super(eventBus, uc, presenter, view, ConfirmTransactionResponseModel.class.getSimpleName());
    }
}
