/*
 * Assembles the user-settings object graph. A builder collects four modules, the constructor keeps
 * two of them, and initialize creates DoubleCheck providers for the event bus, the two
 * repositories and the crash helper, each created once per component. Every public getter then
 * builds a fresh controller from those shared instances plus a new use case and a new presenter
 * made through the module methods. Injecting the activity sets its flow controller, which is also
 * created anew on each injection.
 */
package pl.jaldevo.usersettings.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideUserDataRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetUserDataUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideLogoutUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideSaveUserDataUseCaseFactory;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.usersettings.UserSettingsActivity;
import pl.jaldevo.usersettings.UserSettingsActivity_MembersInjector;
import pl.jaldevo.usersettings.controller.GetUserDataController;
import pl.jaldevo.usersettings.controller.LogoutController;
import pl.jaldevo.usersettings.controller.SaveUserDataController;
import pl.jaldevo.usersettings.repository.UserDataRepository;
import pl.jaldevo.usersettings.uc.GetUserDataUseCase;
import pl.jaldevo.usersettings.uc.LogoutUseCase;
import pl.jaldevo.usersettings.uc.SaveUserDataUseCase;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class DaggerUserSettingsComponent implements UserSettingsComponent {
  /**
   * Cached per component. It is shared by the user-data repository, the get and save use cases,
   * and the get and save controllers.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Cached per component and built from the event-bus provider, so initialize must assign the
   * event-bus provider before this one.
   */
  private Provider<UserDataRepository> provideUserDataRepositoryProvider;

  /**
   * Cached per component and consumed by the persistent-user repository provider.
   */
  private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

  /**
   * Cached per component and handed to all three use cases, so every use case sees the same
   * repository instance.
   */
  private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

  /**
   * Kept directly rather than behind a cached provider, because controllers, presenters and the
   * flow controller are made by calling its methods on each request.
   */
  private final UserSettingsModule userSettingsModule;

  /**
   * Kept directly so that each use-case helper calls its provide method again, giving every
   * controller its own use case.
   */
  private final UseCaseModule useCaseModule;

  private final DaggerUserSettingsComponent userSettingsComponent = this;

  /**
   * Reached through the builder, whose build() guarantees that all four modules are non-null by
   * the time they arrive here.
   */
  private DaggerUserSettingsComponent(LibsModule libsModuleParam, UseCaseModule useCaseModuleParam, RepositoryModule repositoryModuleParam, UserSettingsModule userSettingsModuleParam) {
    this.userSettingsModule = userSettingsModuleParam;
    this.useCaseModule = useCaseModuleParam;
    // The providers are created here, but each DoubleCheck wrapper delays creating its instance
    // until its first get().
    initialize(libsModuleParam, useCaseModuleParam, repositoryModuleParam, userSettingsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new use case on each call, sharing the cached user-data repository, persistent-user
   * repository and event bus. The arguments follow the order of the module method's parameters.
   */
  private GetUserDataUseCase getUserDataUseCase() {
    return UseCaseModule_ProvideGetUserDataUseCaseFactory.provideGetUserDataUseCase(useCaseModule, provideUserDataRepositoryProvider.get(), providePersistentUserRepositoryProvider.get(), provideEventBusProvider.get());
  }

  /**
   * This use case depends on the persistent-user repository alone, so it does not touch the event
   * bus.
   */
  private LogoutUseCase logoutUseCase() {
    return UseCaseModule_ProvideLogoutUseCaseFactory.provideLogoutUseCase(useCaseModule, providePersistentUserRepositoryProvider.get());
  }

  /**
   * The argument order differs from getUserDataUseCase: the event bus comes first, then the two
   * repositories, matching this module method's parameters.
   */
  private SaveUserDataUseCase saveUserDataUseCase() {
    return UseCaseModule_ProvideSaveUserDataUseCaseFactory.provideSaveUserDataUseCase(useCaseModule, provideEventBusProvider.get(), provideUserDataRepositoryProvider.get(), providePersistentUserRepositoryProvider.get());
  }

  /**
   * Called once, from the constructor, to assign the four non-final provider fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LibsModule libsModuleParam, final UseCaseModule useCaseModuleParam,
      final RepositoryModule repositoryModuleParam, final UserSettingsModule userSettingsModuleParam) {
    // Order matters here: a provider handed to another factory must already be assigned. So the
    // event bus comes before the user-data repository, and the crash helper before the
    // persistent-user repository.
    this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));
    // Receives the provider itself rather than an instance, so the repository factory can fetch
    // the same cached event bus when it needs it.
    this.provideUserDataRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserDataRepositoryFactory.create(repositoryModuleParam, provideEventBusProvider));
    this.provideCrashlyticsHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
    // Chained on the cached crash-helper provider, so both objects stay single per component.
    this.providePersistentUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePersistentUserRepositoryFactory.create(repositoryModuleParam, provideCrashlyticsHelperProvider));
  }

  @Override
  public void inject(UserSettingsActivity activity) {
    // Delegates to the member-injection helper and discards the instance it returns.
    injectUserSettingsActivity(activity);
  }

  @Override
  public GetUserDataController getUserDataController() {
    // Each call returns a new controller, use case and presenter. Across calls they share the
    // event bus and the repositories.
    return UserSettingsModule_ProvideGetUserDataControllerFactory.provideGetUserDataController(userSettingsModule, provideEventBusProvider.get(), getUserDataUseCase(), UserSettingsModule_ProvideGetUserDataPresenterFactory.provideGetUserDataPresenter(userSettingsModule));
  }

  @Override
  public LogoutController getLogoutController() {
    // No event bus is passed here, matching the logout controller's constructor.
    return UserSettingsModule_ProvideLogoutControllerFactory.provideLogoutController(userSettingsModule, logoutUseCase(), UserSettingsModule_ProvideLogoutPresenterFactory.provideLogoutPresenter(userSettingsModule));
  }

  @Override
  public SaveUserDataController getSaveUserDataController() {
    // Same shape as the get-user-data getter. The presenter comes from the module's save-presenter
    // method, which gives it the module's activity.
    return UserSettingsModule_ProvideSaveUserDataControllerFactory.provideSaveUserDataController(userSettingsModule, provideEventBusProvider.get(), saveUserDataUseCase(), UserSettingsModule_ProvideSaveUserDataPresenterFactory.provideSaveUserDataPresenter(userSettingsModule));
  }

  private UserSettingsActivity injectUserSettingsActivity(UserSettingsActivity instance) {
    // Sets the activity's flow controller field. A new flow controller, built on the module's
    // activity, is made on each injection.
    UserSettingsActivity_MembersInjector.injectFlowController(instance, UserSettingsModule_ProvideUserSettingsFlowControllerFactory.provideUserSettingsFlowController(userSettingsModule));
    return instance;
  }

  /**
   * Collects modules before the component is constructed. Each setter rejects null through
   * checkNotNull, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private LibsModule libsModule;

    private UseCaseModule useCaseModule;

    private RepositoryModule repositoryModule;

    private UserSettingsModule userSettingsModule;

    private Builder() {
    }

    /**
     * Optional: if this is never set, build() supplies a default instance.
     */
    public Builder libsModule(LibsModule libsModule) {
      this.libsModule = Preconditions.checkNotNull(libsModule);
      return this;
    }

    /**
     * Optional as well, and defaulted in build() in the same way.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * Required: build() fails at checkBuilderRequirement if this was never set.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Required, since the module carries the activity and view that the controllers, presenters
     * and flow controller are built from.
     */
    public Builder userSettingsModule(UserSettingsModule userSettingsModule) {
      this.userSettingsModule = Preconditions.checkNotNull(userSettingsModule);
      return this;
    }

    /**
     * Builds defaults for the two modules that have no-argument constructors and insists on the
     * other two. For example, builder().repositoryModule(r).build() without a user-settings module
     * fails at the second requirement check.
     */
    public UserSettingsComponent build() {
      if (libsModule == null) {
        this.libsModule = new LibsModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(userSettingsModule, UserSettingsModule.class);
      return new DaggerUserSettingsComponent(libsModule, useCaseModule, repositoryModule, userSettingsModule);
    }
  }
}
