/*
 * Wraps the module's save-user-data presenter method as a Factory. Its get() delegates to a static
 * helper, which the component also calls directly.
 */
package pl.jaldevo.usersettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.usersettings.presenter.SaveUserDataPresenter;

public final class UserSettingsModule_ProvideSaveUserDataPresenterFactory implements Factory<SaveUserDataPresenter> {
  private final UserSettingsModule module;

  public UserSettingsModule_ProvideSaveUserDataPresenterFactory(UserSettingsModule module) {
    this.module = module;
  }

  @Override
  public SaveUserDataPresenter get() {
    // Each call reaches the module, which builds a new presenter around its stored activity.
    return provideSaveUserDataPresenter(module);
  }

  public static UserSettingsModule_ProvideSaveUserDataPresenterFactory create(UserSettingsModule module) {
    return new UserSettingsModule_ProvideSaveUserDataPresenterFactory(module);
  }

  /** Proxies {@link UserSettingsModule#provideSaveUserDataPresenter()}. */
  public static SaveUserDataPresenter provideSaveUserDataPresenter(UserSettingsModule instance) {
    // The presenter is built from the activity held by the module, and a null result throws here
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveUserDataPresenter());
  }
}
