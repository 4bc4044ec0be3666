/*
 * Supplies a PreparePaymentParamsUseCase on demand by pulling a PaymentConfigRepository,
 * CartRepository, PersistentUserRepository, SelectedEventRepository and SessionIdRepository from
 * five providers and passing them to UseCaseModule.providePreparePaymentParamsUseCase. The
 * constructor and create() only store the module and the providers, so nothing is resolved until
 * get() runs. get() forwards to the static providePreparePaymentParamsUseCase, which null-checks
 * the module's result. Only those final references are kept, so every get() asks each provider
 * again and calls the module method again.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentConfigRepository;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.cart.uc.PreparePaymentParamsUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.login.PersistentUserRepository;

public final class UseCaseModule_ProvidePreparePaymentParamsUseCaseFactory
    implements
        Factory<PreparePaymentParamsUseCase> {
  /**
   * Receiver for the module's provide method on every get(); the factory never builds the use case
   * itself.
   */
  private final UseCaseModule module;

  /**
   * Providers are held instead of resolved values, so any caching or scoping of the repositories
   * stays with whoever supplies these providers.
   */
  private final Provider<PaymentConfigRepository> caonfigRepositoryProvider;

  private final Provider<CartRepository> cartRespositoryProvider;

  private final Provider<PersistentUserRepository> userRepositoryProvider;

  private final Provider<SelectedEventRepository> eventRespositoryProvider;

  private final Provider<SessionIdRepository> sessionIdRepositoryProvider;

  public UseCaseModule_ProvidePreparePaymentParamsUseCaseFactory(
      UseCaseModule module,
      Provider<PaymentConfigRepository> caonfigRepositoryProvider,
      Provider<CartRepository> cartRespositoryProvider,
      Provider<PersistentUserRepository> userRepositoryProvider,
      Provider<SelectedEventRepository> eventRespositoryProvider,
      Provider<SessionIdRepository> sessionIdRepositoryProvider) {
    this.module = module;
    this.caonfigRepositoryProvider = caonfigRepositoryProvider;
    this.cartRespositoryProvider = cartRespositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventRespositoryProvider = eventRespositoryProvider;
    this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
  }

  @Override
  public PreparePaymentParamsUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order config,
    // cart, user, event, session id before the module runs; if one throws, the later ones and the
    // module method are never reached.
    return providePreparePaymentParamsUseCase(module, caonfigRepositoryProvider.get(), cartRespositoryProvider.get(), userRepositoryProvider.get(), eventRespositoryProvider.get(), sessionIdRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePreparePaymentParamsUseCaseFactory create(
      UseCaseModule module,
      Provider<PaymentConfigRepository> caonfigRepositoryProvider,
      Provider<CartRepository> cartRespositoryProvider,
      Provider<PersistentUserRepository> userRepositoryProvider,
      Provider<SelectedEventRepository> eventRespositoryProvider,
      Provider<SessionIdRepository> sessionIdRepositoryProvider) {
    return new UseCaseModule_ProvidePreparePaymentParamsUseCaseFactory(module, caonfigRepositoryProvider, cartRespositoryProvider, userRepositoryProvider, eventRespositoryProvider, sessionIdRepositoryProvider);
  }

  /**
   * Static so a caller that already holds the five repositories can build the use case without a
   * factory; checkNotNullFromProvides throws NullPointerException when the module method returns
   * null, so get() never hands out null.
   */
  public static PreparePaymentParamsUseCase providePreparePaymentParamsUseCase(UseCaseModule instance,
      PaymentConfigRepository caonfigRepository, CartRepository cartRespository,
      PersistentUserRepository userRepository, SelectedEventRepository eventRespository,
      SessionIdRepository sessionIdRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePreparePaymentParamsUseCase(caonfigRepository, cartRespository, userRepository, eventRespository, sessionIdRepository));
  }
}
