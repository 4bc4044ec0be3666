/*
 * Binds the init-payment use case, presenter and view into the shared event-bus controller
 * template, adding no behaviour of its own; all request handling lives in the template class it
 * extends.
 */
package pl.jaldevo.cart.di;

import pl.jaldevo.cart.presenter.InitPaymentPresenter;
import pl.jaldevo.cart.presenter.response.InitPaymentResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.InitPaymentViewModel;
import pl.jaldevo.cart.uc.InitPaymentUseCase;
import pl.jaldevo.cart.ui.InitPaymentView;
import pl.jaldevo.libs.EventBus;
import pl.allelin.clean.controller.CleanControllerNoRequestEventBusTemplate;

public class InitPaymentController extends
        CleanControllerNoRequestEventBusTemplate<InitPaymentUseCase, InitPaymentPresenter,
                InitPaymentResponseModel, InitPaymentViewModel> {
    /**
     * Forwards all five arguments unchanged, in the order event bus, use case, presenter, view,
     * then the string.
     */
    public InitPaymentController(EventBus eb, InitPaymentUseCase ipuc, InitPaymentPresenter ipp, InitPaymentView ipv, String clazz) {
        super(eb, ipuc, ipp, ipv, clazz);
    }
}
