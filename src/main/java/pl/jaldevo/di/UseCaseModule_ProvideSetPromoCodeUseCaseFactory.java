/*
 * Supplies a SetPromoCodeUseCase built by UseCaseModule.provideSetPromoCodeUseCase from a
 * CartRepository, a PersistentUserRepository, an EventBus and a SelectedEventRepository. The
 * constructor and create() only store the module and the four providers. get() resolves all four
 * at call time and forwards them to the static helper, which rejects a null result, so no
 * dependency or use case is cached here.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.uc.SetPromoCodeUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;

public final class UseCaseModule_ProvideSetPromoCodeUseCaseFactory
    implements
        Factory<SetPromoCodeUseCase> {
  private final UseCaseModule module;

  /**
   * Providers are stored unresolved so each get() looks up the current dependency instead of one
   * captured at construction.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  public UseCaseModule_ProvideSetPromoCodeUseCaseFactory(UseCaseModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
  }

  @Override
  public SetPromoCodeUseCase get() {
    // Arguments evaluate left to right, so the providers run in the order cart, persistent user,
    // event bus, selected event; an exception in any one skips the rest and the module call.
    return provideSetPromoCodeUseCase(module, cartRepositoryProvider.get(), persistentUserRepositoryProvider.get(), eventBusProvider.get(), selectedEventRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetPromoCodeUseCaseFactory create(UseCaseModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    return new UseCaseModule_ProvideSetPromoCodeUseCaseFactory(module, cartRepositoryProvider, persistentUserRepositoryProvider, eventBusProvider, selectedEventRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; the argument order must match
   * the module method exactly, and checkNotNullFromProvides turns a null result into a
   * NullPointerException.
   */
  public static SetPromoCodeUseCase provideSetPromoCodeUseCase(UseCaseModule instance,
      CartRepository cartRepository, PersistentUserRepository persistentUserRepository,
      EventBus eventBus, SelectedEventRepository selectedEventRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetPromoCodeUseCase(cartRepository, persistentUserRepository, eventBus, selectedEventRepository));
  }
}
