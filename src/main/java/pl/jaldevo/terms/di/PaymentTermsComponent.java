/*
 * Declares the injector for PaymentTermsActivity, built from PaymentTermsModule and
 * RepositoryModule, with singleton bindings cached per component instance.
 */
package pl.jaldevo.terms.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.terms.ui.PaymentTermsActivity;

@Component(modules = {
        PaymentTermsModule.class,
        RepositoryModule.class
})
@Singleton
public interface PaymentTermsComponent {
  void inject(PaymentTermsActivity paymentTermsActivity);
}
