/*
 * Adapts the module's save-user-data controller method to a Factory. An instance holds the module
 * and providers for the event bus, use case and presenter and resolves them on each get(). The
 * static method serves callers that already hold instances, such as the component, and both paths
 * null-check the result.
 */
package pl.jaldevo.usersettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.usersettings.controller.SaveUserDataController;
import pl.jaldevo.usersettings.presenter.SaveUserDataPresenter;
import pl.jaldevo.usersettings.uc.SaveUserDataUseCase;

/**
 * Each field is set once in the constructor and never reassigned.
 */
public final class UserSettingsModule_ProvideSaveUserDataControllerFactory implements Factory<SaveUserDataController> {
  private final UserSettingsModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SaveUserDataUseCase> useCaseProvider;

  private final Provider<SaveUserDataPresenter> presenterProvider;

  public UserSettingsModule_ProvideSaveUserDataControllerFactory(UserSettingsModule module,
      Provider<EventBus> eventBusProvider, Provider<SaveUserDataUseCase> useCaseProvider,
      Provider<SaveUserDataPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SaveUserDataController get() {
    // Every provider is asked for a value on each call, so any sharing of the event bus or use
    // case comes from the providers passed to create.
    return provideSaveUserDataController(module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called until get().
   */
  public static UserSettingsModule_ProvideSaveUserDataControllerFactory create(UserSettingsModule module,
      Provider<EventBus> eventBusProvider, Provider<SaveUserDataUseCase> useCaseProvider,
      Provider<SaveUserDataPresenter> presenterProvider) {
    return new UserSettingsModule_ProvideSaveUserDataControllerFactory(module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  /** Proxies {@link UserSettingsModule#provideSaveUserDataController(EventBus, SaveUserDataUseCase, SaveUserDataPresenter)}. */
  public static SaveUserDataController provideSaveUserDataController(UserSettingsModule instance,
      EventBus eventBus, SaveUserDataUseCase suduc, SaveUserDataPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveUserDataController(eventBus, suduc, presenter));
  }
}
