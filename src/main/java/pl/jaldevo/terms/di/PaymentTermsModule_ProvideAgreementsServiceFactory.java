/*
 * Adapts PaymentTermsModule.provideAgreementsService to a Provider. get asks repoProvider for a
 * repository on every call and passes it to the static method, which calls the module and rejects
 * a null result. Caching is left to the DoubleCheck wrapper that the component puts around this
 * factory.
 */
package pl.jaldevo.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.terms.repository.AgreementsService;

/**
 * @see PaymentTermsModule#provideAgreementsService
 */
public final class PaymentTermsModule_ProvideAgreementsServiceFactory implements Factory<AgreementsService> {
  private final PaymentTermsModule module;

  private final Provider<PersistentUserRepository> repoProvider;

  public PaymentTermsModule_ProvideAgreementsServiceFactory(PaymentTermsModule module,
      Provider<PersistentUserRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public AgreementsService get() {
    return provideAgreementsService(module, repoProvider.get());
  }

  public static PaymentTermsModule_ProvideAgreementsServiceFactory create(PaymentTermsModule module,
      Provider<PersistentUserRepository> repoProvider) {
    return new PaymentTermsModule_ProvideAgreementsServiceFactory(module, repoProvider);
  }

  public static AgreementsService provideAgreementsService(PaymentTermsModule instance,
      PersistentUserRepository persistentUserRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementsService(persistentUserRepository));
  }
}
