/*
 * Creates the events controller by pulling an interactor and a presenter from their providers and
 * passing them to EventsModule.provideEventsController. The static method lets callers skip the
 * providers, and in both paths the result must not be null.
 */
package pl.jaldevo.events.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.EventsController;
import pl.jaldevo.events.EventsInteractor;
import pl.jaldevo.events.EventsPresenter;

public final class EventsModule_ProvideEventsControllerFactory implements Factory<EventsController> {
  private final EventsModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<EventsPresenter> eventsPresenterProvider;

  public EventsModule_ProvideEventsControllerFactory(EventsModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<EventsPresenter> eventsPresenterProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventsPresenterProvider = eventsPresenterProvider;
  }

  @Override
  public EventsController get() {
    // Each get reads the providers afresh; a single instance comes only from the DoubleCheck
    // wrapper that the component places around this factory.
    return provideEventsController(module, eventsInteractorProvider.get(), eventsPresenterProvider.get());
  }

  public static EventsModule_ProvideEventsControllerFactory create(EventsModule module,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<EventsPresenter> eventsPresenterProvider) {
    // create only stores the module and providers, and nothing is built until get is called.
    return new EventsModule_ProvideEventsControllerFactory(module, eventsInteractorProvider, eventsPresenterProvider);
  }

  public static EventsController provideEventsController(EventsModule instance,
      EventsInteractor eventsInteractor, EventsPresenter eventsPresenter) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsController(eventsInteractor, eventsPresenter));
  }
}
