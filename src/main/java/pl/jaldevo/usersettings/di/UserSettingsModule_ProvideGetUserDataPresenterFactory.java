/*
 * Wraps the module's get-user-data presenter method as a Factory. Its get() delegates to a static
 * helper, which the component also calls directly.
 */
package pl.jaldevo.usersettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.usersettings.presenter.GetUserDataPresenter;

public final class UserSettingsModule_ProvideGetUserDataPresenterFactory implements Factory<GetUserDataPresenter> {
  private final UserSettingsModule module;

  public UserSettingsModule_ProvideGetUserDataPresenterFactory(UserSettingsModule module) {
    this.module = module;
  }

  @Override
  public GetUserDataPresenter get() {
    // Each call reaches the module, which builds a new presenter.
    return provideGetUserDataPresenter(module);
  }

  public static UserSettingsModule_ProvideGetUserDataPresenterFactory create(UserSettingsModule module) {
    return new UserSettingsModule_ProvideGetUserDataPresenterFactory(module);
  }

  /** Proxies {@link UserSettingsModule#provideGetUserDataPresenter()}. */
  public static GetUserDataPresenter provideGetUserDataPresenter(UserSettingsModule instance) {
    // A null result from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserDataPresenter());
  }
}
