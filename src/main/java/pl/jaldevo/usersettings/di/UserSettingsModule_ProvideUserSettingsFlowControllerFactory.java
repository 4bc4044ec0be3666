/*
 * Wraps the module's flow-controller method as a Factory. The component calls the static helper
 * each time it injects the settings activity.
 */
package pl.jaldevo.usersettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.usersettings.flowcontroller.UserSettingsFlowController;

public final class UserSettingsModule_ProvideUserSettingsFlowControllerFactory implements Factory<UserSettingsFlowController> {
  private final UserSettingsModule module;

  public UserSettingsModule_ProvideUserSettingsFlowControllerFactory(UserSettingsModule module) {
    this.module = module;
  }

  @Override
  public UserSettingsFlowController get() {
    // Each call yields a new flow controller, because the module constructs one on every request.
    return provideUserSettingsFlowController(module);
  }

  public static UserSettingsModule_ProvideUserSettingsFlowControllerFactory create(UserSettingsModule module) {
    return new UserSettingsModule_ProvideUserSettingsFlowControllerFactory(module);
  }

  /** Proxies {@link UserSettingsModule#provideUserSettingsFlowController()}. */
  public static UserSettingsFlowController provideUserSettingsFlowController(UserSettingsModule instance) {
    // The flow controller is built from the module's stored activity, and a null result throws
    // instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsFlowController());
  }
}
