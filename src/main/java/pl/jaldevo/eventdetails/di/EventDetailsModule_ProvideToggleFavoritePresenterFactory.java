/*
 * Exposes EventDetailsModule's toggle-favorite presenter method as a Factory. Its get() and its
 * static method both call the module, return a new presenter each time, and throw
 * NullPointerException if the module yields null.
 */
package pl.jaldevo.eventdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.eventdetails.presenter.ToggleFavoritePresenter;

public final class EventDetailsModule_ProvideToggleFavoritePresenterFactory implements Factory<ToggleFavoritePresenter> {
  private final EventDetailsModule module;

  public EventDetailsModule_ProvideToggleFavoritePresenterFactory(EventDetailsModule module) {
    this.module = module;
  }

  @Override
  public ToggleFavoritePresenter get() {
    return provideToggleFavoritePresenter(module);
  }

  public static EventDetailsModule_ProvideToggleFavoritePresenterFactory create(EventDetailsModule module) {
    return new EventDetailsModule_ProvideToggleFavoritePresenterFactory(module);
  }

  /**
   * The component calls this directly when it assembles a toggle controller.
   */
  public static ToggleFavoritePresenter provideToggleFavoritePresenter(EventDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToggleFavoritePresenter());
  }
}
