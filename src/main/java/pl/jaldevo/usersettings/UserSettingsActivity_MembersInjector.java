/*
 * Sets the activity's package-visible flowController field from one provider, fetching a value
 * each time injectMembers runs; create and the constructor only store the provider. The static
 * injectFlowController lets a caller assign a value it already holds. UserSettingsActivity uses
 * this field in its dialog callbacks, its back handling and its logout result.
 */
package pl.jaldevo.usersettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.usersettings.flowcontroller.UserSettingsFlowController;

public final class UserSettingsActivity_MembersInjector implements MembersInjector<UserSettingsActivity> {
  private final Provider<UserSettingsFlowController> flowControllerProvider;

  public UserSettingsActivity_MembersInjector(Provider<UserSettingsFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<UserSettingsActivity> create(
      Provider<UserSettingsFlowController> flowControllerProvider) {
    return new UserSettingsActivity_MembersInjector(flowControllerProvider);
  }

  @Override
  public void injectMembers(UserSettingsActivity instance) {
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFlowController(
      UserSettingsActivity instance, UserSettingsFlowController flowController) {
    instance.flowController = flowController;
  }
}
