/*
 * Exposes EventDetailsModule's presenter method as a Factory. get() delegates to the static
 * method, which calls the module and throws NullPointerException on a null result, so each call
 * yields whatever new presenter the module builds.
 */
package pl.jaldevo.eventdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.eventdetails.presenter.SelectedEventDetailsPresenter;

public final class EventDetailsModule_ProvideSelectedEventDetailsPresenterFactory implements Factory<SelectedEventDetailsPresenter> {
  private final EventDetailsModule module;

  public EventDetailsModule_ProvideSelectedEventDetailsPresenterFactory(EventDetailsModule module) {
    this.module = module;
  }

  @Override
  public SelectedEventDetailsPresenter get() {
    return provideSelectedEventDetailsPresenter(module);
  }

  public static EventDetailsModule_ProvideSelectedEventDetailsPresenterFactory create(EventDetailsModule module) {
    return new EventDetailsModule_ProvideSelectedEventDetailsPresenterFactory(module);
  }

  public static SelectedEventDetailsPresenter provideSelectedEventDetailsPresenter(
      EventDetailsModule instance) {
    // The component uses this static path directly and skips the Factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedEventDetailsPresenter());
  }
}
