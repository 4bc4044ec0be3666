/*
 * Supplies PaymentRepository, which needs four inputs, more than any other binding in this group:
 * the cart repository, the persistent-user repository, an EventBus and the session-id repository.
 * The factory stores four providers. On each get() it resolves them in that order, then calls the
 * module, which adds the static web service. Because the persistent-user binding itself needs
 * CrashlyticsHelper, one get() can set off construction across several other bindings.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentRepository;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  /**
   * Providers rather than instances are stored, so constructing this factory does not build the
   * cart or user repositories; they are obtained only when get() runs.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SessionIdRepository> sessionIdRepositoryProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SessionIdRepository> sessionIdRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // Dependencies resolve in parameter order, so the cart repository is obtained before the
    // session-id repository, which returns the object from
    // MemorySessionIdRepository.getInstance().
    return providePaymentRepository(module, cartRepositoryProvider.get(), persistentUserRepositoryProvider.get(), eventBusProvider.get(), sessionIdRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(RepositoryModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SessionIdRepository> sessionIdRepositoryProvider) {
    return new RepositoryModule_ProvidePaymentRepositoryFactory(module, cartRepositoryProvider, persistentUserRepositoryProvider, eventBusProvider, sessionIdRepositoryProvider);
  }

  /**
   * Static form for callers that already hold all four dependencies; the result still passes the
   * non-null check.
   */
  public static PaymentRepository providePaymentRepository(RepositoryModule instance,
      CartRepository cartRepository, PersistentUserRepository persistentUserRepository,
      EventBus eventBus, SessionIdRepository sessionIdRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(cartRepository, persistentUserRepository, eventBus, sessionIdRepository));
  }
}
