/*
 * Builds the graph behind PolicyViewerComponent from a single cached PolicyService provider.
 * PolicyViewerModule has a default constructor, so create and a bare builder both work. inject
 * gives each activity the PolicyService built on the first request, which later injections through
 * the same component share.
 */
package pl.jaldevo.terms.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.terms.repository.PolicyService;
import pl.jaldevo.terms.ui.PolicyViewerActivity;
import pl.jaldevo.terms.ui.PolicyViewerActivity_MembersInjector;

/**
 * @see PolicyViewerComponent
 */
public final class DaggerPolicyViewerComponent implements PolicyViewerComponent {
  /**
   * Wrapped in DoubleCheck, so the module's providePolicyService runs at most once per component
   * instance.
   */
  private Provider<PolicyService> providePolicyServiceProvider;

  private final DaggerPolicyViewerComponent policyViewerComponent = this;

  private DaggerPolicyViewerComponent(PolicyViewerModule policyViewerModuleParam) {

    initialize(policyViewerModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which fills in a new PolicyViewerModule.
   */
  public static PolicyViewerComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PolicyViewerModule policyViewerModuleParam) {

    this.providePolicyServiceProvider = DoubleCheck.provider(PolicyViewerModule_ProvidePolicyServiceFactory.create(policyViewerModuleParam));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(PolicyViewerActivity activity) {

    injectPolicyViewerActivity(activity);
  }

  @CanIgnoreReturnValue
  private PolicyViewerActivity injectPolicyViewerActivity(PolicyViewerActivity instance) {

    // The first inject triggers construction of the service, which reads the web service from the
    // application instance.
    PolicyViewerActivity_MembersInjector.injectPolicyService(instance, providePolicyServiceProvider.get());

    return instance;
  }

  public static final class Builder {
    private PolicyViewerModule policyViewerModule;

    private Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder policyViewerModule(PolicyViewerModule policyViewerModule) {

      this.policyViewerModule = Preconditions.checkNotNull(policyViewerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * a no-op.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public Builder repositoryModule(RepositoryModule repositoryModule) {

      // The argument is null-checked and then discarded, so passing null still throws
      // NullPointerException.
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public PolicyViewerComponent build() {

      if (policyViewerModule == null) {
        this.policyViewerModule = new PolicyViewerModule();
      }
      return new DaggerPolicyViewerComponent(policyViewerModule);
    }
  }
}
