/*
 * Connects the session-timeout use case, its presenter and a SessionTimeoutView through the
 * no-request controller template, which supplies all the behaviour.
 */
package pl.jaldevo.payment.controller;

import pl.jaldevo.payment.presenter.GetSessionTimeoutPresenter;
import pl.jaldevo.payment.presenter.response.SessionTimeoutResponseModel;
import pl.jaldevo.payment.presenter.viewmodel.SessionTimeoutViewModel;
import pl.jaldevo.payment.uc.GetSessionTimeoutUseCase;
import pl.jaldevo.payment.ui.SessionTimeoutView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetSessionTimeoutController extends
        CleanControllerNoRequestTemplate<GetSessionTimeoutUseCase, GetSessionTimeoutPresenter, SessionTimeoutResponseModel, SessionTimeoutViewModel>{
    /**
     * PaymentModule calls this with its PaymentMethodsActivity as the view, so that activity is
     * where this controller's output is shown.
     */
    public GetSessionTimeoutController(GetSessionTimeoutUseCase useCase, GetSessionTimeoutPresenter presenter, SessionTimeoutView view) {
        super(useCase, presenter, view);
    }
}
