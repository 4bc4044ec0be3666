/*
 * Adapts the module's logout controller method to a Factory holding the module plus use-case and
 * presenter providers. Unlike the other two controller factories, it takes no event-bus provider,
 * matching the logout controller's constructor.
 */
package pl.jaldevo.usersettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.usersettings.controller.LogoutController;
import pl.jaldevo.usersettings.presenter.LogoutPresenter;
import pl.jaldevo.usersettings.uc.LogoutUseCase;

public final class UserSettingsModule_ProvideLogoutControllerFactory implements Factory<LogoutController> {
  private final UserSettingsModule module;

  private final Provider<LogoutUseCase> useCaseProvider;

  private final Provider<LogoutPresenter> presenterProvider;

  public UserSettingsModule_ProvideLogoutControllerFactory(UserSettingsModule module,
      Provider<LogoutUseCase> useCaseProvider, Provider<LogoutPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LogoutController get() {
    // Queries both providers on every call, then lets the module build a new controller from their
    // values.
    return provideLogoutController(module, useCaseProvider.get(), presenterProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public static UserSettingsModule_ProvideLogoutControllerFactory create(UserSettingsModule module,
      Provider<LogoutUseCase> useCaseProvider, Provider<LogoutPresenter> presenterProvider) {
    return new UserSettingsModule_ProvideLogoutControllerFactory(module, useCaseProvider, presenterProvider);
  }

  /** Proxies {@link UserSettingsModule#provideLogoutController(LogoutUseCase, LogoutPresenter)}. */
  public static LogoutController provideLogoutController(UserSettingsModule instance,
      LogoutUseCase luc, LogoutPresenter presenter) {
    // The component calls this static path with instances it has already built. The module's
    // result is null-checked before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutController(luc, presenter));
  }
}
