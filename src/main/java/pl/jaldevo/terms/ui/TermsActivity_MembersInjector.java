/*
 * Dagger member injector that fills TermsActivity's package-private flowController field from a
 * provider.
 */
package pl.jaldevo.terms.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.terms.flowcontroller.TermsFlowController;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<TermsFlowController> flowControllerProvider;

  public TermsActivity_MembersInjector(Provider<TermsFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<TermsFlowController> flowControllerProvider) {
    return new TermsActivity_MembersInjector(flowControllerProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Asks the provider once per injection; sharing depends on how the provider is bound.
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFlowController(
      TermsActivity instance, TermsFlowController flowController) {
    // Direct field write, possible only because the field is package-private and this class shares
    // its package.
    instance.flowController = flowController;
  }
}
