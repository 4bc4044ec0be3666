/*
 * Dagger member injector that fills PolicyViewerActivity's package-private policyService field
 * from a provider.
 */
package pl.jaldevo.terms.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.terms.repository.PolicyService;

public final class PolicyViewerActivity_MembersInjector implements MembersInjector<PolicyViewerActivity> {
  private final Provider<PolicyService> policyServiceProvider;

  public PolicyViewerActivity_MembersInjector(Provider<PolicyService> policyServiceProvider) {
    this.policyServiceProvider = policyServiceProvider;
  }

  public static MembersInjector<PolicyViewerActivity> create(
      Provider<PolicyService> policyServiceProvider) {
    return new PolicyViewerActivity_MembersInjector(policyServiceProvider);
  }

  @Override
  public void injectMembers(PolicyViewerActivity instance) {
    // Asks the provider once per injection; sharing depends on how the provider is bound.
    injectPolicyService(instance, policyServiceProvider.get());
  }

  public static void injectPolicyService(
      PolicyViewerActivity instance, PolicyService policyService) {
    // Direct field write, possible only because the field is package-private and this class shares
    // its package.
    instance.policyService = policyService;
  }
}
