/*
 * Supplies InitPaymentUseCase to the Dagger graph. It draws on cart and payment repositories, an
 * EventBus and the persisted-user repository. The factory keeps a provider for each of these and
 * resolves all four on every get. It then passes them to UseCaseModule.provideInitPaymentUseCase
 * through the static helper, which null-checks the returned use case.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentRepository;
import pl.jaldevo.cart.uc.InitPaymentUseCase;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;

public final class UseCaseModule_ProvideInitPaymentUseCaseFactory implements Factory<InitPaymentUseCase> {
  private final UseCaseModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  /**
   * The parameter order here is cart, payment, event bus, persistent user. It matches the field
   * order and the order used in get and in the module call.
   */
  public UseCaseModule_ProvideInitPaymentUseCaseFactory(UseCaseModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
  }

  @Override
  public InitPaymentUseCase get() {
    // The arguments are evaluated left to right, so the cart provider runs first and the
    // persistent-user provider runs last. The module method runs only after all four succeed.
    return provideInitPaymentUseCase(module, cartRepositoryProvider.get(), paymentRepositoryProvider.get(), eventBusProvider.get(), persistentUserRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideInitPaymentUseCaseFactory create(UseCaseModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    return new UseCaseModule_ProvideInitPaymentUseCaseFactory(module, cartRepositoryProvider, paymentRepositoryProvider, eventBusProvider, persistentUserRepositoryProvider);
  }

  public static InitPaymentUseCase provideInitPaymentUseCase(UseCaseModule instance,
      CartRepository cartRepository, PaymentRepository paymentRepository, EventBus eventBus,
      PersistentUserRepository persistentUserRepository) {
    // A null return from the module method makes this throw NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideInitPaymentUseCase(cartRepository, paymentRepository, eventBus, persistentUserRepository));
  }
}
