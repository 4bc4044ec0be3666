/*
 * Supplies PaymentConfigRepository; the module builds it without any Context or graph inputs, so
 * the factory holds only the module and get() forwards to the static helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.repository.PaymentConfigRepository;

public final class RepositoryModule_ProvidePaymentConfigRepositoryFactory implements Factory<PaymentConfigRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidePaymentConfigRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PaymentConfigRepository get() {
    return providePaymentConfigRepository(module);
  }

  public static RepositoryModule_ProvidePaymentConfigRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvidePaymentConfigRepositoryFactory(module);
  }

  /**
   * Calls the module method and passes its result through checkNotNullFromProvides, which throws
   * NullPointerException on null.
   */
  public static PaymentConfigRepository providePaymentConfigRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentConfigRepository());
  }
}
