/*
 * Builds the object graph for the events screen from four modules. Most providers are created once
 * in initialize and wrapped in DoubleCheck, so each yields a single instance per component, while
 * the logged-user use case, its presenter and its controller are built anew on every call. inject
 * fills the activity's controller, flow controller and Crashlytics helper from those cached
 * providers. Instances come from the Builder, which requires the events and repository modules and
 * defaults the other two.
 */
package pl.jaldevo.events.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvideEventDataProviderFactory;
import pl.jaldevo.di.RepositoryModule_ProvideEventsRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSelectedEventRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetLoggedUserUseCaseFactory;
import pl.jaldevo.events.EventsController;
import pl.jaldevo.events.EventsInteractor;
import pl.jaldevo.events.EventsPresenter;
import pl.jaldevo.events.controller.GetEventsLoggedUserController;
import pl.jaldevo.events.flowcontroller.EventsFlowController;
import pl.jaldevo.events.repository.EventsRepository;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.events.repository.dataprovider.EventDataProvider;
import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.events.ui.EventsActivity_MembersInjector;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class DaggerEventsComponent implements EventsComponent {
  /**
   * Kept as a field because getLoggedUserUseCase needs it after construction; the libs and
   * repository modules are used only inside initialize.
   */
  private final UseCaseModule useCaseModule;

  /**
   * Needed after construction by getEventsLoggedUserController.
   */
  private final EventsModule eventsModule;

  private final DaggerEventsComponent eventsComponent = this;

  /**
   * Each provider field is wrapped in DoubleCheck, which creates its value on the first get and
   * returns the same one afterwards.
   */
  private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

  private Provider<EventDataProvider> provideEventDataProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<EventsRepository> provideEventsRepositoryProvider;

  private Provider<SelectedEventRepository> provideSelectedEventRepositoryProvider;

  private Provider<EventsInteractor> provideEventsInteractorProvider;

  private Provider<EventsPresenter> provideEventsPresenterProvider;

  private Provider<EventsController> provideEventsControllerProvider;

  private Provider<EventsFlowController> provideEventsFlowControllerProvider;

  private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

  private DaggerEventsComponent(
      EventsModule eventsModuleParam,
      LibsModule libsModuleParam,
      RepositoryModule repositoryModuleParam,
      UseCaseModule useCaseModuleParam) {
    this.eventsModule = eventsModuleParam;
    this.useCaseModule = useCaseModuleParam;
    // initialize runs inside the constructor, so every provider field is set before inject or a
    // getter uses it.
    initialize(eventsModuleParam, libsModuleParam, repositoryModuleParam, useCaseModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GetLoggedUserUseCase getLoggedUserUseCase() {
    // Builds a new use case on each call, although the persistent user repository behind it is
    // shared.
    return UseCaseModule_ProvideGetLoggedUserUseCaseFactory.provideGetLoggedUserUseCase(useCaseModule, providePersistentUserRepositoryProvider.get());
  }

  private void initialize(final EventsModule eventsModuleParam,
      final LibsModule libsModuleParam, final RepositoryModule repositoryModuleParam,
      final UseCaseModule useCaseModuleParam) {
    // Order matters here: each factory receives provider fields rather than values, so a provider
    // must be assigned before any line that passes it on. The event bus comes first because the
    // data provider, interactor and presenter all use it.
    this.provideEventBusProvider = DoubleCheck.provider((Provider) LibsModule_ProvideEventBusFactory.create(libsModuleParam));
    this.provideEventDataProvider = DoubleCheck.provider((Provider) RepositoryModule_ProvideEventDataProviderFactory.create(repositoryModuleParam, provideEventBusProvider));
    this.provideEventsRepositoryProvider = DoubleCheck.provider((Provider) RepositoryModule_ProvideEventsRepositoryFactory.create(repositoryModuleParam, provideEventDataProvider));
    this.provideSelectedEventRepositoryProvider = DoubleCheck.provider((Provider) RepositoryModule_ProvideSelectedEventRepositoryFactory.create(repositoryModuleParam));
    this.provideEventsInteractorProvider = DoubleCheck.provider((Provider) EventsModule_ProvideEventsInteractorFactory.create(eventsModuleParam, provideEventsRepositoryProvider, provideSelectedEventRepositoryProvider, provideEventBusProvider));
    this.provideEventsPresenterProvider = DoubleCheck.provider((Provider) EventsModule_ProvideEventsPresenterFactory.create(eventsModuleParam, provideEventBusProvider));
    this.provideEventsControllerProvider = DoubleCheck.provider((Provider) EventsModule_ProvideEventsControllerFactory.create(eventsModuleParam, provideEventsInteractorProvider, provideEventsPresenterProvider));
    this.provideEventsFlowControllerProvider = DoubleCheck.provider((Provider) EventsModule_ProvideEventsFlowControllerFactory.create(eventsModuleParam));
    // The Crashlytics helper is created before the persistent user repository, which depends on
    // it, and the helper is also injected into the activity.
    this.provideCrashlyticsHelperProvider = DoubleCheck.provider((Provider) RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
    this.providePersistentUserRepositoryProvider = DoubleCheck.provider((Provider) RepositoryModule_ProvidePersistentUserRepositoryFactory.create(repositoryModuleParam, provideCrashlyticsHelperProvider));
  }

  @Override
  public void inject(EventsActivity eventsActivity) {
    injectEventsActivity(eventsActivity);
  }

  @Override
  public GetEventsLoggedUserController getEventsLoggedUserController() {
    // Nothing is scoped here: each call returns a new controller with a new use case and
    // presenter, bound to the module's view.
    return EventsModule_ProvideGetEventsLoggedUserControllerFactory.provideGetEventsLoggedUserController(eventsModule, getLoggedUserUseCase(), EventsModule_ProvideEventsLoggedUserPresenterFactory.provideEventsLoggedUserPresenter(eventsModule));
  }

  private EventsActivity injectEventsActivity(EventsActivity instance) {
    // Calling get on the scoped providers creates the controller chain on the first injection and
    // reuses it afterwards, so a second injection receives the same instances.
    EventsActivity_MembersInjector.injectEventsController(instance, provideEventsControllerProvider.get());
    EventsActivity_MembersInjector.injectEventsFlowController(instance, provideEventsFlowControllerProvider.get());
    EventsActivity_MembersInjector.injectCrashlyticsHelper(instance, provideCrashlyticsHelperProvider.get());
    return instance;
  }

  public static final class Builder {
    private EventsModule eventsModule;

    private LibsModule libsModule;

    private RepositoryModule repositoryModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    public Builder eventsModule(EventsModule eventsModule) {
      // A null module is rejected here with a NullPointerException rather than at build time.
      this.eventsModule = Preconditions.checkNotNull(eventsModule);
      return this;
    }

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

    public EventsComponent build() {
      // checkBuilderRequirement throws when the events module was not supplied, since it carries
      // the activity and views and has no default constructor.
      Preconditions.checkBuilderRequirement(eventsModule, EventsModule.class);
      if (libsModule == null) {
        // LibsModule and UseCaseModule are created with their no-argument constructors when they
        // were not given.
        this.libsModule = new LibsModule();
      }
      // RepositoryModule is likewise mandatory.
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      return new DaggerEventsComponent(eventsModule, libsModule, repositoryModule, useCaseModule);
    }
  }
}
