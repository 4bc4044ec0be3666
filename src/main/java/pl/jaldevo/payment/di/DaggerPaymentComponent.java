/*
 * Dagger component implementation that builds the two payment controllers on demand. The builder
 * checks the modules and creates the component. The constructor stores the modules and sets up
 * cached repository providers. Each controller getter then makes a use case from a cached
 * repository, makes a new presenter, and passes both to PaymentModule together with the activity
 * it holds. The repositories live once per component instance, and the controllers, use cases and
 * presenters are created again on every call.
 */
package pl.jaldevo.payment.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSessionIdRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetPayerUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideGetSessionTimeoutUseCaseFactory;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.payment.controller.GetPayerController;
import pl.jaldevo.payment.controller.GetSessionTimeoutController;
import pl.jaldevo.payment.uc.GetPayerUseCase;
import pl.jaldevo.payment.uc.GetSessionTimeoutUseCase;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class DaggerPaymentComponent implements PaymentComponent {
  private final DaggerPaymentComponent paymentComponent = this;

  /**
   * Each of these three providers is wrapped in DoubleCheck in initialize, so one component
   * instance creates the object once and hands that same instance to every later caller.
   */
  private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

  private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

  private Provider<SessionIdRepository> provideSessionIdRepositoryProvider;

  /**
   * Both modules are kept because every controller request calls their provide methods again
   * rather than using a cached result.
   */
  private final PaymentModule paymentModule;

  private final UseCaseModule useCaseModule;

  private DaggerPaymentComponent(
      UseCaseModule useCaseModuleParam,
      RepositoryModule repositoryModuleParam,
      PaymentModule paymentModuleParam) {
    this.paymentModule = paymentModuleParam;
    this.useCaseModule = useCaseModuleParam;
    // initialize reads only its parameters, so it does not rely on the module fields assigned just
    // above.
    initialize(useCaseModuleParam, repositoryModuleParam, paymentModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new use case is built on each call, but its repository comes from the cached provider, so
   * every payer use case from one component shares one PersistentUserRepository.
   */
  private GetPayerUseCase getPayerUseCase() {
    return UseCaseModule_ProvideGetPayerUseCaseFactory.provideGetPayerUseCase(
        useCaseModule, providePersistentUserRepositoryProvider.get());
  }

  /**
   * Same pattern as getPayerUseCase: a new use case on each call, sharing the component's single
   * SessionIdRepository.
   */
  private GetSessionTimeoutUseCase getSessionTimeoutUseCase() {
    return UseCaseModule_ProvideGetSessionTimeoutUseCaseFactory.provideGetSessionTimeoutUseCase(
        useCaseModule, provideSessionIdRepositoryProvider.get());
  }

  private void initialize(
      final UseCaseModule useCaseModuleParam,
      final RepositoryModule repositoryModuleParam,
      final PaymentModule paymentModuleParam) {
    // The helper provider is assigned inside the argument list, so it exists before the persistent
    // user repository factory that depends on it is created. If the assignment came afterwards,
    // that factory would receive the still-null field.
    this.providePersistentUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePersistentUserRepositoryFactory.create(
                repositoryModuleParam,
                provideCrashlyticsHelperProvider =
                    DoubleCheck.provider(
                        RepositoryModule_ProvideCrashlyticsHelperFactory.create(
                            repositoryModuleParam))));
    // The session id repository depends only on the repository module, so it can be set up
    // independently of the other two providers.
    this.provideSessionIdRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSessionIdRepositoryFactory.create(repositoryModuleParam));
  }

  /**
   * This getter has no scoping, so two calls give two controllers, each with its own new
   * GetPayerPresenterImpl, both bound to the same activity.
   */
  @Override
  public GetPayerController getPayerController() {
    return PaymentModule_ProvideGetPayerControllerFactory.provideGetPayerController(
        paymentModule,
        getPayerUseCase(),
        PaymentModule_ProvideGetPayerPresenterFactory.provideGetPayerPresenter(paymentModule));
  }

  @Override
  public GetSessionTimeoutController getSessionTimeoutController() {
    // Works like getPayerController, but uses the session-timeout use case and presenter.
    return PaymentModule_ProvideGetSessionTimeoutControllerFactory.provideGetSessionTimeoutController(
        paymentModule,
        getSessionTimeoutUseCase(),
        PaymentModule_ProvideGetSessionTimeoutPresenterFactory.provideGetSessionTimeoutPresenter(paymentModule));
  }

  @Override
  public void inject(PaymentMethodsActivity activity) {

  }

  /**
   * useCaseModule is optional and is given a default in build. repositoryModule and paymentModule
   * must be set first, or build throws.
   */
  public static final class Builder {
    private UseCaseModule useCaseModule;

    private RepositoryModule repositoryModule;

    private PaymentModule paymentModule;

    private Builder() {
    }

    /**
     * This method only rejects null. The module is never stored, so it has no effect on the built
     * component.
     */
    @Deprecated
    public Builder libsModule(LibsModule libsModule) {
      Preconditions.checkNotNull(libsModule);
      return this;
    }

    /**
     * Each setter throws NullPointerException on null right away, and calling it again replaces
     * the module set before.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * For example, if only repositoryModule(r) and paymentModule(p) are called, build makes a new
     * UseCaseModule and succeeds. If paymentModule is left out, checkBuilderRequirement throws
     * IllegalStateException naming PaymentModule.
     */
    public PaymentComponent build() {
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
      return new DaggerPaymentComponent(useCaseModule, repositoryModule, paymentModule);
    }
  }
}
