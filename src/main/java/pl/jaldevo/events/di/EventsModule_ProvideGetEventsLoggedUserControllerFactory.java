/*
 * Hands out GetEventsLoggedUserController instances to Dagger by asking EventsModule to build one
 * from a GetLoggedUserUseCase and an EventsLoggedUserPresenter. Both dependencies stay behind
 * providers until get() runs, so this factory can be wired before those bindings are built. The
 * static provide method makes the module call and rejects a null result.
 */
package pl.jaldevo.events.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.controller.GetEventsLoggedUserController;
import pl.jaldevo.events.presenter.EventsLoggedUserPresenter;
import pl.jaldevo.events.uc.GetLoggedUserUseCase;

public final class EventsModule_ProvideGetEventsLoggedUserControllerFactory implements Factory<GetEventsLoggedUserController> {
  private final EventsModule module;

  private final Provider<GetLoggedUserUseCase> gluucProvider;

  private final Provider<EventsLoggedUserPresenter> eventsLoggedUserEventsLoggedUserPresenterProvider;

  public EventsModule_ProvideGetEventsLoggedUserControllerFactory(EventsModule module,
      Provider<GetLoggedUserUseCase> gluucProvider,
      Provider<EventsLoggedUserPresenter> eventsLoggedUserEventsLoggedUserPresenterProvider) {
    this.module = module;
    this.gluucProvider = gluucProvider;
    this.eventsLoggedUserEventsLoggedUserPresenterProvider = eventsLoggedUserEventsLoggedUserPresenterProvider;
  }

  @Override
  public GetEventsLoggedUserController get() {
    // The use case is resolved first, then the presenter; each call may produce fresh instances of
    // both unless their bindings are scoped.
    return provideGetEventsLoggedUserController(module, gluucProvider.get(), eventsLoggedUserEventsLoggedUserPresenterProvider.get());
  }

  public static EventsModule_ProvideGetEventsLoggedUserControllerFactory create(EventsModule module,
      Provider<GetLoggedUserUseCase> gluucProvider,
      Provider<EventsLoggedUserPresenter> eventsLoggedUserEventsLoggedUserPresenterProvider) {
    return new EventsModule_ProvideGetEventsLoggedUserControllerFactory(module, gluucProvider, eventsLoggedUserEventsLoggedUserPresenterProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand; throws if the
   * module returns null.
   */
  public static GetEventsLoggedUserController provideGetEventsLoggedUserController(EventsModule instance, GetLoggedUserUseCase gluuc, EventsLoggedUserPresenter eventsLoggedUser) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventsLoggedUserController(gluuc, eventsLoggedUser));
  }
}
