/*
 * Hands out EventsPresenter instances to Dagger. get() pulls an EventBus from its provider on each
 * call, passes it to EventsModule.provideEventsPresenter and rejects a null result.
 */
package pl.jaldevo.events.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.EventsPresenter;
import pl.jaldevo.libs.EventBus;

public final class EventsModule_ProvideEventsPresenterFactory implements Factory<EventsPresenter> {
  private final EventsModule module;

  private final Provider<EventBus> eventBusProvider;

  public EventsModule_ProvideEventsPresenterFactory(EventsModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventsPresenter get() {
    // The bus is resolved on every get() call rather than once in the constructor, so whether
    // presenters share one bus depends on how the EventBus binding is scoped.
    return provideEventsPresenter(module, eventBusProvider.get());
  }

  public static EventsModule_ProvideEventsPresenterFactory create(EventsModule module,
      Provider<EventBus> eventBusProvider) {
    return new EventsModule_ProvideEventsPresenterFactory(module, eventBusProvider);
  }

  public static EventsPresenter provideEventsPresenter(EventsModule instance, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsPresenter(eventBus));
  }
}
