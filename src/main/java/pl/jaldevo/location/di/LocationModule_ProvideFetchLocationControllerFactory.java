/*
 * Adapts LocationModule's controller method to a Provider. It holds the module and three
 * dependency providers and, on every get, pulls one bus, use case and presenter and hands them to
 * the module. The static method can also be called directly with ready instances, which is how the
 * component builds controllers without creating this factory.
 */
package pl.jaldevo.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.location.controller.FetchLocationController;
import pl.jaldevo.location.presenter.FetchLocationPresenter;
import pl.jaldevo.location.uc.FetchLocationUseCase;

public final class LocationModule_ProvideFetchLocationControllerFactory
    implements Factory<FetchLocationController> {
  private final LocationModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FetchLocationUseCase> useCaseProvider;

  private final Provider<FetchLocationPresenter> presenterProvider;

  public LocationModule_ProvideFetchLocationControllerFactory(
      LocationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<FetchLocationUseCase> useCaseProvider,
      Provider<FetchLocationPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FetchLocationController get() {
    // All three providers are queried again on every get, so unscoped dependencies are rebuilt and
    // each call yields a new controller.
    return provideFetchLocationController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  public static LocationModule_ProvideFetchLocationControllerFactory create(
      LocationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<FetchLocationUseCase> useCaseProvider,
      Provider<FetchLocationPresenter> presenterProvider) {
    return new LocationModule_ProvideFetchLocationControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  public static FetchLocationController provideFetchLocationController(
      LocationModule instance,
      EventBus bus,
      FetchLocationUseCase fluc,
      FetchLocationPresenter presenter) {
    // A null from the module becomes an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchLocationController(bus, fluc, presenter));
  }
}
