/*
 * Declares the singleton-scoped Dagger component that combines the library, use-case, repository
 * and payment modules. It exposes the payer and session-timeout controllers, plus an injection
 * point for PaymentMethodsActivity.
 */
package pl.jaldevo.payment.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.payment.controller.GetPayerController;
import pl.jaldevo.payment.controller.GetSessionTimeoutController;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;

@Singleton
@Component(modules = {
        LibsModule.class,
        UseCaseModule.class,
        RepositoryModule.class,
        PaymentModule.class
})
public interface PaymentComponent {
    GetPayerController getPayerController();
    GetSessionTimeoutController getSessionTimeoutController();
    void inject(PaymentMethodsActivity paymentMethodsActivity);
}
