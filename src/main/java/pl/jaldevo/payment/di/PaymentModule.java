/*
 * Dagger module for the payment screen. It holds one PaymentMethodsActivity and uses it as the
 * view for both controllers it builds, while the presenters are created new for each request. The
 * use cases it receives come from elsewhere in the component, so this module supplies only the
 * controller, presenter and view bindings.
 */
package pl.jaldevo.payment.di;

import dagger.Provides;

import pl.jaldevo.payment.controller.GetPayerController;
import pl.jaldevo.payment.controller.GetSessionTimeoutController;
import pl.jaldevo.payment.presenter.GetPayerPresenter;
import pl.jaldevo.payment.presenter.GetPayerPresenterImpl;
import pl.jaldevo.payment.presenter.GetSessionTimeoutPresenter;
import pl.jaldevo.payment.presenter.GetSessionTimeoutPresenterImpl;
import pl.jaldevo.payment.uc.GetPayerUseCase;
import pl.jaldevo.payment.uc.GetSessionTimeoutUseCase;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;

@dagger.Module
public class PaymentModule {
    /**
     * Set once in the constructor and passed to every controller built here, so the activity must
     * implement both PayerView and SessionTimeoutView.
     */
    private PaymentMethodsActivity view;
    public PaymentModule(PaymentMethodsActivity view) {
        this.view = view;
    }

    /**
     * Builds a new controller on each call and does not reuse earlier ones.
     */
    @Provides
    public GetPayerController provideGetPayerController(GetPayerUseCase useCase, GetPayerPresenter presenter) {
        return new GetPayerController(useCase, presenter, view);
    }

    @Provides
    public GetSessionTimeoutController provideGetSessionTimeoutController(GetSessionTimeoutUseCase useCase, GetSessionTimeoutPresenter presenter) {
        return new GetSessionTimeoutController(useCase, presenter, view);
    }

    /**
     * Unscoped, so each call returns a separate presenter instance.
     */
    @Provides
    public GetPayerPresenter provideGetPayerPresenter() {
        return new GetPayerPresenterImpl();
    }

    @Provides
    public GetSessionTimeoutPresenter provideGetSessionTimeoutPresenter() {
        return new GetSessionTimeoutPresenterImpl();
    }
}
