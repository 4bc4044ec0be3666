/*
 * Builds the object graph behind PaymentTermsComponent. The builder needs a RepositoryModule and
 * creates a PaymentTermsModule when none is given. initialize then chains three cached providers,
 * from the crash reporting helper to the persistent user repository to the agreements service.
 * inject hands the activity the AgreementsService from that chain, so one component instance gives
 * every activity it injects the same service object.
 */
package pl.jaldevo.terms.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.terms.repository.AgreementsService;
import pl.jaldevo.terms.ui.PaymentTermsActivity;
import pl.jaldevo.terms.ui.PaymentTermsActivity_MembersInjector;
import pl.jaldevo.utils.CrashlyticsHelper;

/**
 * @see PaymentTermsComponent
 */
public final class DaggerPaymentTermsComponent implements PaymentTermsComponent {
  /**
   * Each provider field is wrapped in DoubleCheck, so the first get builds the object and later
   * calls return that same instance.
   */
  private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

  private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

  private Provider<AgreementsService> provideAgreementsServiceProvider;

  private final DaggerPaymentTermsComponent paymentTermsComponent = this;

  private DaggerPaymentTermsComponent(PaymentTermsModule paymentTermsModuleParam,
      RepositoryModule repositoryModuleParam) {

    initialize(paymentTermsModuleParam, repositoryModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentTermsModule paymentTermsModuleParam, final RepositoryModule repositoryModuleParam) {

    // Order matters: each factory captures the provider field assigned on the line before, and
    // reordering would hand a null provider to the next factory.
    this.provideCrashlyticsHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));

    this.providePersistentUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePersistentUserRepositoryFactory.create(repositoryModuleParam, provideCrashlyticsHelperProvider));

    this.provideAgreementsServiceProvider = DoubleCheck.provider(PaymentTermsModule_ProvideAgreementsServiceFactory.create(paymentTermsModuleParam, providePersistentUserRepositoryProvider));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(PaymentTermsActivity activity) {

    injectPaymentTermsActivity(activity);
  }

  @CanIgnoreReturnValue
  private PaymentTermsActivity injectPaymentTermsActivity(PaymentTermsActivity instance) {

    // The first call here builds the whole chain lazily; nothing is created while the component is
    // constructed.
    PaymentTermsActivity_MembersInjector.injectAgreementsService(instance, provideAgreementsServiceProvider.get());

    return instance;
  }

  public static final class Builder {
    private PaymentTermsModule paymentTermsModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder paymentTermsModule(PaymentTermsModule paymentTermsModule) {

      // A null module is rejected here with NullPointerException rather than at build time.
      this.paymentTermsModule = Preconditions.checkNotNull(paymentTermsModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder repositoryModule(RepositoryModule repositoryModule) {

      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public PaymentTermsComponent build() {

      // PaymentTermsModule has a no-argument constructor, so it may be omitted. RepositoryModule
      // must be set, or checkBuilderRequirement throws IllegalStateException.
      if (paymentTermsModule == null) {
        this.paymentTermsModule = new PaymentTermsModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      return new DaggerPaymentTermsComponent(paymentTermsModule, repositoryModule);
    }
  }
}
