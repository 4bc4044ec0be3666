/*
 * Turns EventDetailsModule's toggle-favorite controller method into a Factory. An instance pulls
 * the use case and presenter from its providers on each get(), while the static method takes them
 * ready-made, which is how the component calls it. Both paths route through the module and throw
 * NullPointerException if it returns null.
 */
package pl.jaldevo.eventdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.eventdetails.controller.ToggleFavoriteController;
import pl.jaldevo.eventdetails.presenter.ToggleFavoritePresenter;
import pl.jaldevo.eventdetails.uc.ToggleFavoriteUseCase;

public final class EventDetailsModule_ProvideToggleFavoriteControllerFactory implements Factory<ToggleFavoriteController> {
  private final EventDetailsModule module;

  private final Provider<ToggleFavoriteUseCase> useCaseProvider;

  private final Provider<ToggleFavoritePresenter> presenterProvider;

  public EventDetailsModule_ProvideToggleFavoriteControllerFactory(EventDetailsModule module, Provider<ToggleFavoriteUseCase> useCaseProvider, Provider<ToggleFavoritePresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ToggleFavoriteController get() {
    // Whether repeated calls share a use case or presenter depends on the providers passed to
    // create.
    return provideToggleFavoriteController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static EventDetailsModule_ProvideToggleFavoriteControllerFactory create(EventDetailsModule module, Provider<ToggleFavoriteUseCase> useCaseProvider, Provider<ToggleFavoritePresenter> presenterProvider) {
    return new EventDetailsModule_ProvideToggleFavoriteControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static ToggleFavoriteController provideToggleFavoriteController(EventDetailsModule instance,
      ToggleFavoriteUseCase useCase, ToggleFavoritePresenter presenter) {
    // The module supplies the view; only the use case and presenter come in here.
    return Preconditions.checkNotNullFromProvides(instance.provideToggleFavoriteController(useCase, presenter));
  }
}
