/*
 * Connects the revert-removed-ticket use case, its presenter and its view through the shared
 * template for controllers without a request model. The type parameters fix the response and view
 * model types, and this class adds no behaviour of its own.
 */
package pl.jaldevo.cart.ui;

import pl.jaldevo.cart.presenter.RevertRemovedPresenter;
import pl.jaldevo.cart.presenter.response.RevertRemovedResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.RevertRemovedViewModel;
import pl.jaldevo.cart.uc.RevertRemovedTicketUseCase;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class RevertRemovedTicketController extends CleanControllerNoRequestTemplate<RevertRemovedTicketUseCase, RevertRemovedPresenter, RevertRemovedResponseModel, RevertRemovedViewModel> {

    /**
     * Only the narrower RevertRemovedView is required; a CartView also fits, because it extends
     * that interface.
     */
    public RevertRemovedTicketController(RevertRemovedTicketUseCase useCase, RevertRemovedPresenter presenter, RevertRemovedView view) {
        super(useCase, presenter, view);
    }
}
