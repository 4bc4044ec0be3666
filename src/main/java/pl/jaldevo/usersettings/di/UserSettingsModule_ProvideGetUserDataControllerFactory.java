/*
 * Adapts the module's get-user-data controller method to a Factory. An instance holds the module
 * and three providers and resolves them on each get(). The static method instead lets a caller
 * supply ready instances, as the component does. Both paths pass through the same null check on
 * the module's result.
 */
package pl.jaldevo.usersettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.usersettings.controller.GetUserDataController;
import pl.jaldevo.usersettings.presenter.GetUserDataPresenter;
import pl.jaldevo.usersettings.uc.GetUserDataUseCase;

/**
 * Each field is set once in the constructor and never reassigned.
 */
public final class UserSettingsModule_ProvideGetUserDataControllerFactory implements Factory<GetUserDataController> {
  private final UserSettingsModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetUserDataUseCase> useCaseProvider;

  private final Provider<GetUserDataPresenter> presenterProvider;

  public UserSettingsModule_ProvideGetUserDataControllerFactory(UserSettingsModule module,
      Provider<EventBus> eventBusProvider, Provider<GetUserDataUseCase> useCaseProvider,
      Provider<GetUserDataPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetUserDataController get() {
    // Asks every provider for a value on each call, so whether the event bus, use case or
    // presenter is shared depends on the providers given to create.
    return provideGetUserDataController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called until get().
   */
  public static UserSettingsModule_ProvideGetUserDataControllerFactory create(UserSettingsModule module,
      Provider<EventBus> eventBusProvider, Provider<GetUserDataUseCase> useCaseProvider,
      Provider<GetUserDataPresenter> presenterProvider) {
    return new UserSettingsModule_ProvideGetUserDataControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  /** Proxies {@link UserSettingsModule#provideGetUserDataController(EventBus, GetUserDataUseCase, GetUserDataPresenter)}. */
  public static GetUserDataController provideGetUserDataController(UserSettingsModule instance,
      EventBus eventBus, GetUserDataUseCase guduc, GetUserDataPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null controller
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserDataController(eventBus, guduc, presenter));
  }
}
