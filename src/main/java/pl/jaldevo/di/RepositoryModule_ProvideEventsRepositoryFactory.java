/*
 * Supplies EventsRepository; its single dependency is the EventDataProvider binding, so get()
 * first obtains an EventDataProvider, which itself needs an EventBus, and then hands it to the
 * module method.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.repository.EventsRepository;
import pl.jaldevo.events.repository.dataprovider.EventDataProvider;

public final class RepositoryModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  private final RepositoryModule module;

  /**
   * Despite lacking the usual Provider suffix, this is a Provider<EventDataProvider>, not the data
   * provider itself; call get() to obtain the instance.
   */
  private final Provider<EventDataProvider> eventDataProvider;

  public RepositoryModule_ProvideEventsRepositoryFactory(RepositoryModule module,
      Provider<EventDataProvider> eventDataProvider) {
    this.module = module;
    this.eventDataProvider = eventDataProvider;
  }

  @Override
  public EventsRepository get() {
    return provideEventsRepository(module, eventDataProvider.get());
  }

  public static RepositoryModule_ProvideEventsRepositoryFactory create(RepositoryModule module,
      Provider<EventDataProvider> eventDataProvider) {
    return new RepositoryModule_ProvideEventsRepositoryFactory(module, eventDataProvider);
  }

  public static EventsRepository provideEventsRepository(RepositoryModule instance,
      EventDataProvider eventDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository(eventDataProvider));
  }
}
