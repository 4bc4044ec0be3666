/*
 * Wraps the module's logout presenter method as a Factory. Both get() and the static helper end in
 * the same null-checked call to the module.
 */
package pl.jaldevo.usersettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.usersettings.presenter.LogoutPresenter;

public final class UserSettingsModule_ProvideLogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final UserSettingsModule module;

  public UserSettingsModule_ProvideLogoutPresenterFactory(UserSettingsModule module) {
    this.module = module;
  }

  @Override
  public LogoutPresenter get() {
    // Each call yields a new presenter, because the module creates one every time.
    return provideLogoutPresenter(module);
  }

  public static UserSettingsModule_ProvideLogoutPresenterFactory create(UserSettingsModule module) {
    return new UserSettingsModule_ProvideLogoutPresenterFactory(module);
  }

  /** Proxies {@link UserSettingsModule#provideLogoutPresenter()}. */
  public static LogoutPresenter provideLogoutPresenter(UserSettingsModule instance) {
    // Throws instead of returning if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutPresenter());
  }
}
