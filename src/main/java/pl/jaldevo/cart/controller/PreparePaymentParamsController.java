/*
 * Hooks the payment-parameter preparation use case, presenter and view into the no-request
 * controller template with the matching response and view model types. The constructor forwards
 * its arguments and does nothing else.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;
import pl.jaldevo.cart.presenter.response.PreparePaymentParamsResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.PreparePaymentParamsViewModel;
import pl.jaldevo.cart.uc.PreparePaymentParamsUseCase;
import pl.jaldevo.cart.ui.PreparePaymentParamsView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class PreparePaymentParamsController extends CleanControllerNoRequestTemplate<PreparePaymentParamsUseCase,
        PreparePaymentParamsPresenter, PreparePaymentParamsResponseModel, PreparePaymentParamsViewModel> {

    public PreparePaymentParamsController(PreparePaymentParamsUseCase pppuc,
                                          PreparePaymentParamsPresenter presenter, PreparePaymentParamsView view) {
        // The use case comes first, then the presenter and the view, the same order each
        // no-request template controller here uses.
        super(pppuc, presenter, view);

    }
}
