/*
 * Adapts PolicyViewerModule.providePolicyService to a Provider. Each get calls the module again
 * through the static method, which throws NullPointerException on a null result; the component
 * adds caching with DoubleCheck.
 */
package pl.jaldevo.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.terms.repository.PolicyService;

/**
 * @see PolicyViewerModule#providePolicyService
 */
public final class PolicyViewerModule_ProvidePolicyServiceFactory implements Factory<PolicyService> {
  private final PolicyViewerModule module;

  public PolicyViewerModule_ProvidePolicyServiceFactory(PolicyViewerModule module) {
    this.module = module;
  }

  @Override
  public PolicyService get() {
    // No caching here, so two get calls build two services.
    return providePolicyService(module);
  }

  public static PolicyViewerModule_ProvidePolicyServiceFactory create(PolicyViewerModule module) {
    return new PolicyViewerModule_ProvidePolicyServiceFactory(module);
  }

  public static PolicyService providePolicyService(PolicyViewerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePolicyService());
  }
}
