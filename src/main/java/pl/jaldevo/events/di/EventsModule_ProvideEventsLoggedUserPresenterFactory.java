/*
 * Hands out EventsLoggedUserPresenter instances to Dagger by calling
 * EventsModule.provideEventsLoggedUserPresenter. get() and the static helper take the same path,
 * and a null from the module fails the check instead of reaching whoever injects it.
 */
package pl.jaldevo.events.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.events.presenter.EventsLoggedUserPresenter;

public final class EventsModule_ProvideEventsLoggedUserPresenterFactory implements Factory<EventsLoggedUserPresenter> {
  private final EventsModule module;

  public EventsModule_ProvideEventsLoggedUserPresenterFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public EventsLoggedUserPresenter get() {
    return provideEventsLoggedUserPresenter(module);
  }

  public static EventsModule_ProvideEventsLoggedUserPresenterFactory create(EventsModule module) {
    return new EventsModule_ProvideEventsLoggedUserPresenterFactory(module);
  }

  public static EventsLoggedUserPresenter provideEventsLoggedUserPresenter(EventsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsLoggedUserPresenter());
  }
}
