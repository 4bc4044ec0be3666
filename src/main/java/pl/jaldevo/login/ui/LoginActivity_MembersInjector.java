/*
 * Dagger members injector for LoginActivity. It stores a provider and, on injectMembers, takes a
 * LoginFlowController from it and writes that controller into the activity's flowController field.
 */
package pl.jaldevo.login.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.login.flowcontroller.LoginFlowController;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginFlowController> flowControllerProvider;

  public LoginActivity_MembersInjector(Provider<LoginFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginFlowController> flowControllerProvider) {
    return new LoginActivity_MembersInjector(flowControllerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFlowController(
      LoginActivity instance, LoginFlowController flowController) {
    // A direct field write works here because flowController has package access and this class
    // shares the package.
    instance.flowController = flowController;
  }
}
