/*
 * Supplies EventDataProvider by resolving the EventBus provider on each get() and passing it to
 * the module method; the result goes through Dagger's non-null check before it is returned.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.repository.dataprovider.EventDataProvider;
import pl.jaldevo.libs.EventBus;

public final class RepositoryModule_ProvideEventDataProviderFactory implements Factory<EventDataProvider> {
  private final RepositoryModule module;

  private final Provider<EventBus> eventBusProvider;

  public RepositoryModule_ProvideEventDataProviderFactory(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventDataProvider get() {
    // The EventBus is fetched at call time rather than stored, so the factory can exist before the
    // EventBus binding has produced anything.
    return provideEventDataProvider(module, eventBusProvider.get());
  }

  public static RepositoryModule_ProvideEventDataProviderFactory create(RepositoryModule module,
      Provider<EventBus> eventBusProvider) {
    return new RepositoryModule_ProvideEventDataProviderFactory(module, eventBusProvider);
  }

  public static EventDataProvider provideEventDataProvider(RepositoryModule instance,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDataProvider(eventBus));
  }
}
