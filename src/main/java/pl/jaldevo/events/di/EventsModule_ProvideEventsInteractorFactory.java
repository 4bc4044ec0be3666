/*
 * Builds the events interactor from three providers: the events repository, the selected-event
 * repository and the event bus. get pulls one value from each, in that order, and passes them to
 * EventsModule.provideEventsInteractor, which the static method also exposes for direct use.
 */
package pl.jaldevo.events.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.EventsInteractor;
import pl.jaldevo.events.repository.EventsRepository;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;

public final class EventsModule_ProvideEventsInteractorFactory implements Factory<EventsInteractor> {
  private final EventsModule module;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public EventsModule_ProvideEventsInteractorFactory(EventsModule module,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventsInteractor get() {
    // Getting from these providers may construct their values on first use, and the event bus is
    // the same one that the presenter and data provider share within the component.
    return provideEventsInteractor(module, eventsRepositoryProvider.get(), selectedEventRepositoryProvider.get(), eventBusProvider.get());
  }

  public static EventsModule_ProvideEventsInteractorFactory create(EventsModule module,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    // Construction only stores the module and providers, so no dependency is created here.
    return new EventsModule_ProvideEventsInteractorFactory(module, eventsRepositoryProvider, selectedEventRepositoryProvider, eventBusProvider);
  }

  public static EventsInteractor provideEventsInteractor(EventsModule instance,
      EventsRepository eventsRepository, SelectedEventRepository selectedEventRepository,
      EventBus eventBus) {
    // Throws if the module returns null, so callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsInteractor(eventsRepository, selectedEventRepository, eventBus));
  }
}
