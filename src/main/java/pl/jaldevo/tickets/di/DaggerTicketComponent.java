/*
 * Builds the object graph for the single-ticket screen. The Builder collects four modules. The
 * constructor keeps the ticket and use-case modules for later factory calls, and initialize
 * creates the cached providers once. getTicketController and sendTicketController build a new use
 * case, presenter and controller on every call, on top of the shared repositories and event bus.
 * inject(TicketFragment) gives the fragment the cached flow controller and a newly built QR load
 * helper.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideTicketsRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetSavedTicketUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideSendTicketUseCaseFactory;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.TicketFlowController;
import pl.jaldevo.tickets.controller.GetSavedTicketController;
import pl.jaldevo.tickets.controller.SendTicketController;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.tickets.ui.TicketActivity;
import pl.jaldevo.tickets.ui.TicketFragment;
import pl.jaldevo.tickets.ui.TicketFragment_MembersInjector;
import pl.jaldevo.utils.CrashlyticsHelper;
import pl.jaldevo.utils.qr.QRBitmapGenerator;
import pl.jaldevo.utils.qr.QRCodeCache;
import pl.jaldevo.utils.qr.QRCodeLoadHelper;
import pl.jaldevo.utils.qr.QRCodeLoader;

/**
 * Dagger component for one ticket screen. Objects wrapped in DoubleCheck, among them the flow
 * controller and the QR code cache, are created once per component instance; everything else is
 * built anew on each call.
 */
public final class DaggerTicketComponent implements TicketComponent {
  /**
   * Kept after construction because the unscoped factory calls below pass it on every request.
   */
  private final TicketModule ticketModule;

  private final UseCaseModule useCaseModule;

  private final DaggerTicketComponent ticketComponent = this;

  /**
   * One bus per component: the tickets repository is built with it and sendTicketController hands
   * the same instance to the send controller.
   */
  private Provider<EventBus> provideEventBusProvider;

  private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

  /**
   * Its factory receives the cached crash helper provider, so both share one helper within this
   * component.
   */
  private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

  private Provider<TicketsRepository> provideTicketsRepositoryProvider;

  /**
   * Cached, so repeated inject calls on this component hand out the same flow controller.
   */
  private Provider<TicketFlowController> provideTicketsFlowControllerProvider;

  /**
   * The single cache behind every QR loader this component builds.
   */
  private Provider<QRCodeCache> provideQrCodeCacheProvider;

  private DaggerTicketComponent(LibsModule libsModuleParam, TicketModule ticketModuleParam,
      RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam) {
    this.ticketModule = ticketModuleParam;
    this.useCaseModule = useCaseModuleParam;
    initialize(libsModuleParam, ticketModuleParam, repositoryModuleParam, useCaseModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call builds a new loader and a new placeholder loader around the shared cache.
   */
  private QRCodeLoader qRCodeLoader() {
    return TicketModule_ProvideQrCodeLoaderFactory.provideQrCodeLoader(ticketModule, provideQrCodeCacheProvider.get(), TicketModule_ProvidePlaceholderLoaderFactory.providePlaceholderLoader(ticketModule));
  }

  private QRBitmapGenerator qRBitmapGenerator() {
    // Each call also builds a new resize calculator for the generator.
    return TicketModule_ProvideQrBitmapGeneratorFactory.provideQrBitmapGenerator(ticketModule, TicketModule_ProvideResizeCalculatorFactory.provideResizeCalculator(ticketModule));
  }

  private QRCodeLoadHelper qRCodeLoadHelper() {
    // Rebuilds loader and generator on every call; only the QR cache beneath them is shared.
    return TicketModule_ProvideQrCodeLoadHelperFactory.provideQrCodeLoadHelper(ticketModule, qRCodeLoader(), qRBitmapGenerator());
  }

  /**
   * Each provider is assigned before any provider that is passed into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LibsModule libsModuleParam, final TicketModule ticketModuleParam,
      final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam) {
    this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));
    this.provideCrashlyticsHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
    this.providePersistentUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePersistentUserRepositoryFactory.create(repositoryModuleParam, provideCrashlyticsHelperProvider));
    this.provideTicketsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTicketsRepositoryFactory.create(repositoryModuleParam, provideEventBusProvider));
    this.provideTicketsFlowControllerProvider = DoubleCheck.provider(TicketModule_ProvideTicketsFlowControllerFactory.create(ticketModuleParam));
    this.provideQrCodeCacheProvider = DoubleCheck.provider(TicketModule_ProvideQrCodeCacheFactory.create(ticketModuleParam));
  }

  @Override
  public GetSavedTicketController getTicketController() {
    // The use case gets the cached tickets and user repositories; the presenter and controller are
    // new for every call.
    return TicketModule_ProvideGetSavedTicketControllerFactory.provideGetSavedTicketController(ticketModule, UseCaseModule_ProvideGetSavedTicketUseCaseFactory.provideGetSavedTicketUseCase(useCaseModule, provideTicketsRepositoryProvider.get(), providePersistentUserRepositoryProvider.get()), TicketModule_ProvideGetSavedTicketPresenterFactory.provideGetSavedTicketPresenter(ticketModule));
  }

  @Override
  public SendTicketController sendTicketController() {
    // Unlike the saved-ticket controller, this one also receives the bus, the same instance the
    // tickets repository was built with.
    return TicketModule_ProvideSendTicketControllerFactory.provideSendTicketController(ticketModule, UseCaseModule_ProvideSendTicketUseCaseFactory.provideSendTicketUseCase(useCaseModule, provideTicketsRepositoryProvider.get()), TicketModule_ProvideSendTicketPresenterFactory.provideSendTicketPresenter(ticketModule), provideEventBusProvider.get());
  }

  /**
   * Intentionally empty: TicketActivity has no injected members.
   */
  @Override
  public void inject(TicketActivity view) {
  }

  @Override
  public void inject(TicketFragment view) {
    injectTicketFragment(view);
  }

  private TicketFragment injectTicketFragment(TicketFragment instance) {
    // The flow controller comes from the cache; the QR helper is built anew on every injection.
    TicketFragment_MembersInjector.injectFlowController(instance, provideTicketsFlowControllerProvider.get());
    TicketFragment_MembersInjector.injectQrCodeLoadHelper(instance, qRCodeLoadHelper());
    return instance;
  }

  public static final class Builder {
    private LibsModule libsModule;

    private TicketModule ticketModule;

    private RepositoryModule repositoryModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    public Builder libsModule(LibsModule libsModuleParam) {
      // checkNotNull throws at once, so a null module fails in the setter rather than in build.
      this.libsModule = Preconditions.checkNotNull(libsModuleParam);
      return this;
    }

    public Builder ticketModule(TicketModule ticketModuleParam) {
      this.ticketModule = Preconditions.checkNotNull(ticketModuleParam);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModuleParam) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModuleParam) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModuleParam);
      return this;
    }

    /**
     * ticketModule and repositoryModule must be set; libsModule and useCaseModule fall back to
     * default instances.
     */
    public TicketComponent build() {
      if (libsModule == null) {
        this.libsModule = new LibsModule();
      }
      // checkBuilderRequirement throws IllegalStateException when this module was never set.
      Preconditions.checkBuilderRequirement(ticketModule, TicketModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // Arguments follow the private constructor's order, which differs from the setter order.
      return new DaggerTicketComponent(libsModule, ticketModule, repositoryModule, useCaseModule);
    }
  }
}
