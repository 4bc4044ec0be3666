/*
 * Assembles the three institution-spinner controllers from module factory helpers. Builder
 * collects four modules, build() fills in defaults or enforces required ones, and the constructor
 * calls initialize() to create the two cached providers. The EventBus and InstitutionsRepository
 * are each wrapped in DoubleCheck, so everything built by one component instance shares a single
 * bus and a single repository, and the repository receives that same bus. Controllers, use cases
 * and presenters are not cached: each getter call builds a new controller with a new use case and
 * presenter. Every getter dereferences the provider fields that initialize() sets, so it must run
 * first.
 */
package pl.jaldevo.search.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideInstitutionsRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetInstitutionsUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideGetSelectedInstitutionUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideSelectInstitutionUseCaseFactory;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.search.controller.GetInstitutionsController;
import pl.jaldevo.search.controller.GetSelectedInstitutionController;
import pl.jaldevo.search.controller.SelectInstitutionController;
import pl.jaldevo.search.repository.InstitutionsRepository;
import pl.jaldevo.search.uc.GetInstitutionsUseCase;
import pl.jaldevo.search.uc.GetSelectedInstitutionUseCase;
import pl.jaldevo.search.uc.SelectInstitutionUseCase;

public final class DaggerInstitutionSpinnerComponent implements InstitutionSpinnerComponent {
  /**
   * Assigned only in initialize(), and null until the constructor has called it.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Built from provideEventBusProvider, so the repository's bus is the same instance the
   * controllers get.
   */
  private Provider<InstitutionsRepository> provideInstitutionsRepositoryProvider;

  private final DaggerInstitutionSpinnerComponent institutionSpinnerComponent = this;

  /**
   * Kept because the controller getters call its provide methods on every request instead of
   * caching results; it also carries the caller's InstitutionsView.
   */
  private final InstitutionSpinnerModule institutionSpinnerModule;

  /**
   * Used only by the three use-case helpers below, each of which asks it for a new use case on
   * every call.
   */
  private final UseCaseModule useCaseModule;

  private DaggerInstitutionSpinnerComponent(LibsModule libsModule, RepositoryModule repositoryModule,
      UseCaseModule useCaseModule, InstitutionSpinnerModule institutionSpinnerModule) {
    this.institutionSpinnerModule = institutionSpinnerModule;
    this.useCaseModule = useCaseModule;
    // Runs as the last step so the providers exist before any getter can be called on the finished
    // object.
    initialize(libsModule, repositoryModule, useCaseModule, institutionSpinnerModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new use case per call, but always with the shared repository and bus.
   */
  private GetInstitutionsUseCase getInstitutionsUseCase() {
    return UseCaseModule_ProvideGetInstitutionsUseCaseFactory.provideGetInstitutionsUseCase(
        useCaseModule, provideInstitutionsRepositoryProvider.get(), provideEventBusProvider.get());
  }

  /**
   * Needs only the repository; unlike getInstitutionsUseCase, no bus is passed.
   */
  private GetSelectedInstitutionUseCase getSelectedInstitutionUseCase() {
    return UseCaseModule_ProvideGetSelectedInstitutionUseCaseFactory
        .provideGetSelectedInstitutionUseCase(
            useCaseModule, provideInstitutionsRepositoryProvider.get());
  }

  private SelectInstitutionUseCase selectInstitutionUseCase() {
    return UseCaseModule_ProvideSelectInstitutionUseCaseFactory.provideSelectInstitutionUseCase(
        useCaseModule, provideInstitutionsRepositoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LibsModule libsModule, final RepositoryModule repositoryModule,
      final UseCaseModule useCaseModule, final InstitutionSpinnerModule institutionSpinnerModule) {
    // DoubleCheck.provider memoizes: the first get() calls the LibsModule factory, and later calls
    // return that same bus.
    this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModule));

    // Must be assigned after the bus provider, which it takes as input; passing the provider
    // rather than a bus defers creating the bus until the repository is first requested.
    this.provideInstitutionsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideInstitutionsRepositoryFactory.create(
                repositoryModule, provideEventBusProvider));
  }

  @Override
  public GetInstitutionsController getInstitutionsController() {
    // Calls the static factory helpers directly instead of holding Factory objects; the presenter
    // is new on each call, and the module adds its stored view inside
    // provideGetInstitutionsController.
    return InstitutionSpinnerModule_ProvideGetInstitutionsControllerFactory.provideGetInstitutionsController(
        institutionSpinnerModule, provideEventBusProvider.get(), getInstitutionsUseCase(),
        InstitutionSpinnerModule_ProvideInstitutionsPresenterFactory.provideInstitutionsPresenter(institutionSpinnerModule));
  }

  @Override
  public GetSelectedInstitutionController getSelectedInstitutionController() {
    // The presenter is again created fresh, while the use case shares the cached repository.
    return InstitutionSpinnerModule_ProvideGetSelectedInstitutionControllerFactory.provideGetSelectedInstitutionController(
        institutionSpinnerModule, getSelectedInstitutionUseCase(),
        InstitutionSpinnerModule_ProvideSelectedInstitutionPresenterFactory.provideSelectedInstitutionPresenter(institutionSpinnerModule));
  }

  @Override
  public SelectInstitutionController getSelectInstitutionController() {
    // No presenter is requested here, since the module builds this controller from the use case
    // alone.
    return InstitutionSpinnerModule_ProvideSelectInstitutionControllerFactory.provideSelectInstitutionController(
        institutionSpinnerModule, selectInstitutionUseCase());
  }

  public static final class Builder {
    private LibsModule libsModule;

    private RepositoryModule repositoryModule;

    private UseCaseModule useCaseModule;

    private InstitutionSpinnerModule institutionSpinnerModule;

    private Builder() {}

    /**
     * Each setter rejects null at once through checkNotNull, so a null module fails at the setter
     * rather than in build().
     */
    public Builder libsModule(LibsModule libsModule) {
      this.libsModule = Preconditions.checkNotNull(libsModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder institutionSpinnerModule(InstitutionSpinnerModule institutionSpinnerModule) {
      this.institutionSpinnerModule = Preconditions.checkNotNull(institutionSpinnerModule);
      return this;
    }

    /**
     * LibsModule and UseCaseModule fall back to no-argument instances when unset, while
     * RepositoryModule and InstitutionSpinnerModule must be supplied; checkBuilderRequirement
     * throws IllegalStateException otherwise, so builder().institutionSpinnerModule(m).build()
     * without a repository module fails.
     */
    public InstitutionSpinnerComponent build() {
      if (libsModule == null) {
        this.libsModule = new LibsModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      Preconditions.checkBuilderRequirement(institutionSpinnerModule, InstitutionSpinnerModule.class);
      return new DaggerInstitutionSpinnerComponent(libsModule, repositoryModule, useCaseModule,
          institutionSpinnerModule);
    }
  }
}
