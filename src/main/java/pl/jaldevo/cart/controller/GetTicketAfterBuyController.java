/*
 * Runs the after-purchase ticket use case through the event-bus controller template. It reuses the
 * confirmation presenter, view, response model and view model that ConfirmTransactionController
 * also uses.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.presenter.ConfirmTransactionPresenter;
import pl.jaldevo.cart.presenter.response.ConfirmTransactionResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.ConfirmTransactionViewModel;
import pl.jaldevo.cart.uc.GetTicketAfterBuyUseCase;
import pl.jaldevo.cart.ui.ConfirmTransactionView;
import pl.jaldevo.libs.EventBus;
import pl.allelin.clean.controller.CleanControllerNoRequestEventBusTemplate;

public class GetTicketAfterBuyController extends
        CleanControllerNoRequestEventBusTemplate<GetTicketAfterBuyUseCase,
                ConfirmTransactionPresenter,
                ConfirmTransactionResponseModel,
                ConfirmTransactionViewModel> {
    public GetTicketAfterBuyController(EventBus eventBus, GetTicketAfterBuyUseCase gtabuc,
                                       ConfirmTransactionPresenter confirmTransactionPresenter,
                                       ConfirmTransactionView confirmTransactionView) {
        // This passes the same "ConfirmTransactionResponseModel" simple name as
        // ConfirmTransactionController, so both controllers hand the template an identical string.
        super(eventBus, gtabuc, confirmTransactionPresenter, confirmTransactionView,
                ConfirmTransactionResponseModel.class.getSimpleName());
    }
}
