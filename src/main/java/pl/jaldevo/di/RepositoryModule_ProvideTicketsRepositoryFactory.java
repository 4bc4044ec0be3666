/*
 * Supplies a TicketsRepository to Dagger. get() takes the current EventBus from its provider and
 * hands it to RepositoryModule.provideTicketsRepository. The static methods either build the
 * factory from a module and provider, or run the provision with an EventBus already in hand.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.tickets.repository.TicketsRepository;

public final class RepositoryModule_ProvideTicketsRepositoryFactory implements Factory<TicketsRepository> {
  private final RepositoryModule module;

  private final Provider<EventBus> eventBusProvider;

  public RepositoryModule_ProvideTicketsRepositoryFactory(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TicketsRepository get() {
    // The EventBus is fetched on every get(), not when the factory is built, so the provider is
    // consulted only when a repository is requested.
    return provideTicketsRepository(module, eventBusProvider.get());
  }

  public static RepositoryModule_ProvideTicketsRepositoryFactory create(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    return new RepositoryModule_ProvideTicketsRepositoryFactory(module, eventBusProvider);
  }

  public static TicketsRepository provideTicketsRepository(RepositoryModule instance,
      EventBus eventBus) {
    // A null from the module is turned into a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsRepository(eventBus));
  }
}
