/*
 * Builds the object graph for the tickets list screen. The Builder collects four modules. The
 * constructor keeps the use-case and tickets modules, and initialize sets up the cached providers.
 * getTicketsController assembles a new use case, presenter and controller per call, while the
 * event bus and repositories inside them are shared. inject(TicketsFragment) sets only the flow
 * controller.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.cart.uc.GetTicketUseCase;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSelectedEventRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSessionIdRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideTicketsRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetTicketUseCaseFactory;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.controller.GetTicketsController;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.tickets.ui.TicketsFragment;
import pl.jaldevo.tickets.ui.TicketsFragment_MembersInjector;
import pl.jaldevo.utils.CrashlyticsHelper;

/**
 * Dagger component for the tickets list. Objects wrapped in DoubleCheck are created once per
 * component instance; use cases, presenters and controllers are built anew on each call.
 */
public final class DaggerTicketsComponent implements TicketsComponent {
  /**
   * Kept because the controller, presenter and flow controller factories use it on every call.
   */
  private final TicketsModule ticketsModule;

  private final UseCaseModule useCaseModule;

  private final DaggerTicketsComponent ticketsComponent = this;

  /**
   * One bus per component: the tickets repository, the use case and the controller all receive
   * this instance.
   */
  private Provider<EventBus> provideEventBusProvider;

  private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

  /**
   * Its factory receives the cached crash helper provider, so both share one helper within this
   * component.
   */
  private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

  private Provider<TicketsRepository> provideTicketsRepositoryProvider;

  private Provider<SelectedEventRepository> provideSelectedEventRepositoryProvider;

  private Provider<SessionIdRepository> provideSessionIdRepositoryProvider;

  private DaggerTicketsComponent(LibsModule libsModuleParam, UseCaseModule useCaseModuleParam,
      RepositoryModule repositoryModuleParam, TicketsModule ticketsModuleParam) {
    this.ticketsModule = ticketsModuleParam;
    this.useCaseModule = useCaseModuleParam;
    initialize(libsModuleParam, useCaseModuleParam, repositoryModuleParam, ticketsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New use case on every call, built from five cached dependencies: three repositories plus the
   * session-id store and the bus.
   */
  private GetTicketUseCase getTicketUseCase() {
    return UseCaseModule_ProvideGetTicketUseCaseFactory.provideGetTicketUseCase(useCaseModule, provideTicketsRepositoryProvider.get(), provideSelectedEventRepositoryProvider.get(), providePersistentUserRepositoryProvider.get(), provideSessionIdRepositoryProvider.get(), provideEventBusProvider.get());
  }

  /**
   * Each provider is assigned before any provider that is passed into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LibsModule libsModuleParam, final UseCaseModule useCaseModuleParam,
      final RepositoryModule repositoryModuleParam, final TicketsModule ticketsModuleParam) {
    this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));
    this.provideCrashlyticsHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
    this.providePersistentUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePersistentUserRepositoryFactory.create(repositoryModuleParam, provideCrashlyticsHelperProvider));
    this.provideTicketsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTicketsRepositoryFactory.create(repositoryModuleParam, provideEventBusProvider));
    this.provideSelectedEventRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSelectedEventRepositoryFactory.create(repositoryModuleParam));
    // Last provider assigned; getTicketUseCase reads all of them, so it may run only after
    // initialize.
    this.provideSessionIdRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionIdRepositoryFactory.create(repositoryModuleParam));
  }

  @Override
  public GetTicketsController getTicketsController() {
    // The bus given to the controller is the same one passed into the use case through
    // getTicketUseCase.
    return TicketsModule_ProvideGetTicketsControllerFactory.provideGetTicketsController(ticketsModule, provideEventBusProvider.get(), getTicketUseCase(), TicketsModule_ProvideTicketsPresenterFactory.provideTicketsPresenter(ticketsModule));
  }

  @Override
  public void inject(TicketsFragment view) {
    injectTicketsFragment(view);
  }

  /**
   * The flow controller binding is unscoped, so each injection gets a new one.
   */
  private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
    TicketsFragment_MembersInjector.injectFlowController(instance, TicketsModule_ProvideTicketsFlowControllerFactory.provideTicketsFlowController(ticketsModule));
    return instance;
  }

  public static final class Builder {
    private LibsModule libsModule;

    private UseCaseModule useCaseModule;

    private RepositoryModule repositoryModule;

    private TicketsModule ticketsModule;

    private Builder() {
    }

    public Builder libsModule(LibsModule libsModuleParam) {
      // checkNotNull throws at once, so a null module fails in the setter rather than in build.
      this.libsModule = Preconditions.checkNotNull(libsModuleParam);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModuleParam) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModuleParam);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModuleParam) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
      return this;
    }

    public Builder ticketsModule(TicketsModule ticketsModuleParam) {
      this.ticketsModule = Preconditions.checkNotNull(ticketsModuleParam);
      return this;
    }

    /**
     * repositoryModule and ticketsModule must be set; libsModule and useCaseModule fall back to
     * default instances.
     */
    public TicketsComponent build() {
      if (libsModule == null) {
        this.libsModule = new LibsModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // checkBuilderRequirement throws IllegalStateException when this module was never set.
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(ticketsModule, TicketsModule.class);
      // Arguments follow the private constructor's order: libs, use case, repository, tickets.
      return new DaggerTicketsComponent(libsModule, useCaseModule, repositoryModule, ticketsModule);
    }
  }
}
