/*
 * Builds the graph behind TermsComponent. Only the event bus and the terms repository are cached,
 * and the repository is created with the same event bus provider, so both share one bus.
 * Everything else is built fresh on each request: every getTermsController call creates a new use
 * case, presenter and controller around the cached bus and repository, and every inject creates a
 * new TermsFlowController. The builder fills in LibsModule and UseCaseModule by default but
 * requires RepositoryModule and TermsModule.
 */
package pl.jaldevo.terms.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvidesTermsRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetTermsUseCaseFactory;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.terms.controller.TermsController;
import pl.jaldevo.terms.repository.TermsRepository;
import pl.jaldevo.terms.uc.GetTermsUseCase;
import pl.jaldevo.terms.ui.TermsActivity;
import pl.jaldevo.terms.ui.TermsActivity_MembersInjector;

/**
 * @see TermsComponent
 */
public final class DaggerTermsComponent implements TermsComponent {
  private Provider<EventBus> provideEventBusProvider;

  private Provider<TermsRepository> providesTermsRepositoryProvider;

  /**
   * Kept as fields because the unscoped bindings below call into these modules on every request,
   * while the other two modules are needed only once, in initialize.
   */
  private final UseCaseModule useCaseModule;

  private final TermsModule termsModule;

  private final DaggerTermsComponent termsComponent = this;

  private DaggerTermsComponent(LibsModule libsModuleParam, RepositoryModule repositoryModuleParam,
      UseCaseModule useCaseModuleParam, TermsModule termsModuleParam) {
    this.termsModule = termsModuleParam;
    this.useCaseModule = useCaseModuleParam;

    initialize(libsModuleParam, repositoryModuleParam, useCaseModuleParam, termsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GetTermsUseCase getTermsUseCase() {
    // Not cached: each call makes a new use case, though the repository it receives is the single
    // cached one.
    return UseCaseModule_ProvideGetTermsUseCaseFactory.provideGetTermsUseCase(useCaseModule, providesTermsRepositoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LibsModule libsModuleParam, final RepositoryModule repositoryModuleParam,
      final UseCaseModule useCaseModuleParam, final TermsModule termsModuleParam) {

    this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));

    // Uses the bus provider assigned on the line above, so this assignment must come second.
    this.providesTermsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTermsRepositoryFactory.create(repositoryModuleParam, this.provideEventBusProvider));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(TermsActivity activity) {

    injectTermsActivity(activity);
  }

  @SuppressWarnings("unchecked")
  @Override
  public TermsController getTermsController() {

    // Arguments are evaluated left to right: the cached bus first, then a new use case, then a new
    // presenter from the module.
    return TermsModule_ProvideTermsControllerFactory.provideTermsController(termsModule, this.provideEventBusProvider.get(), getTermsUseCase(), TermsModule_ProvideTermsPresenterFactory.provideTermsPresenter(termsModule));
  }

  @CanIgnoreReturnValue
  private TermsActivity injectTermsActivity(TermsActivity instance) {

    // A new flow controller, wrapping the activity held in termsModule, is created for each
    // inject.
    TermsActivity_MembersInjector.injectFlowController(instance, TermsModule_ProvideTermsFlowControllerFactory.provideTermsFlowController(termsModule));

    return instance;
  }

  public static final class Builder {
    private LibsModule libsModule;

    private RepositoryModule repositoryModule;

    private UseCaseModule useCaseModule;

    private TermsModule termsModule;

    private Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder libsModule(LibsModule libsModule) {

      this.libsModule = Preconditions.checkNotNull(libsModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder repositoryModule(RepositoryModule repositoryModule) {

      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder useCaseModule(UseCaseModule useCaseModule) {

      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder termsModule(TermsModule termsModule) {

      this.termsModule = Preconditions.checkNotNull(termsModule);
      return this;
    }

    public TermsComponent build() {

      if (libsModule == null) {
        this.libsModule = new LibsModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // TermsModule has no no-argument constructor, so unlike LibsModule and UseCaseModule it
      // cannot be defaulted; a missing one throws IllegalStateException.
      Preconditions.checkBuilderRequirement(termsModule, TermsModule.class);
      return new DaggerTermsComponent(libsModule, repositoryModule, useCaseModule, termsModule);
    }
  }
}
