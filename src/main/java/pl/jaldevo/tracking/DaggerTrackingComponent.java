/*
 * Wires the tracking component. initialize wraps each factory in DoubleCheck, so the application,
 * screen watcher, crash helper, user repository, event bus and tickets repository are each built
 * at most once per component and then shared. The four getters build a new logger on every call
 * but feed it those shared instances. Builder checks the modules and passes them to the private
 * constructor, which is the only way to create the component.
 */
package pl.jaldevo.tracking;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideTicketsRepositoryFactory;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class DaggerTrackingComponent implements TrackingComponent {
  private Provider<Application> provideApplicationProvider;

  /**
   * One watcher per component, so every logger listens to the same lifecycle callbacks.
   */
  private Provider<EnterToScreenWatcher> enterToScreenWatcherProvider;

  private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

  private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<TicketsRepository> provideTicketsRepositoryProvider;

  /**
   * Only reachable through Builder.build, which has already checked the two required modules and
   * filled in LibsModule.
   */
  private DaggerTrackingComponent(TrackingModule trackingModuleParam,
      RepositoryModule repositoryModuleParam, LibsModule libsModuleParam) {
    initialize(trackingModuleParam, repositoryModuleParam, libsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the providers built from it.
   */
  private void initialize(final TrackingModule trackingModuleParam,
      final RepositoryModule repositoryModuleParam, final LibsModule libsModuleParam) {
    // For example, swapping this line with the next would hand EnterToScreenWatcher_Factory a null
    // application provider.
    this.provideApplicationProvider = DoubleCheck.provider(TrackingModule_ProvideApplicationFactory.create(trackingModuleParam));
    this.enterToScreenWatcherProvider = DoubleCheck.provider(EnterToScreenWatcher_Factory.create(provideApplicationProvider));
    this.provideCrashlyticsHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
    // The user repository is built from the crash helper provider, so it reuses the same single
    // CrashlyticsHelper that getLoggerTagConfigurator hands out.
    this.providePersistentUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePersistentUserRepositoryFactory.create(repositoryModuleParam, provideCrashlyticsHelperProvider));
    this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));
    // Same pattern for the tickets repository, which is built from the shared event bus.
    this.provideTicketsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTicketsRepositoryFactory.create(repositoryModuleParam, provideEventBusProvider));
  }

  @Override
  public ScreenEnterLogger getScreenEnterLogger() {
    return ScreenEnterLogger_Factory.newInstance(enterToScreenWatcherProvider.get());
  }

  @Override
  public ScreenSessionLogger getScreenSessionLogger() {
    return ScreenSessionLogger_Factory.newInstance(enterToScreenWatcherProvider.get());
  }

  @Override
  public LoggerTagConfigurator getLoggerTagConfigurator() {
    return LoggerTagConfigurator_Factory.newInstance(enterToScreenWatcherProvider.get(), provideCrashlyticsHelperProvider.get());
  }

  @Override
  public StartAppLogger getStartAppLogger() {
    // The first call builds both repositories and, through them, the crash helper and event bus;
    // later calls reuse them.
    return StartAppLogger_Factory.newInstance(providePersistentUserRepositoryProvider.get(), provideTicketsRepositoryProvider.get());
  }

  public static final class Builder {
    private TrackingModule trackingModule;

    private RepositoryModule repositoryModule;

    private LibsModule libsModule;

    private Builder() {
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      // Passing null throws here at once; a module that is never set is caught only in build.
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder libsModule(LibsModule libsModule) {
      this.libsModule = Preconditions.checkNotNull(libsModule);
      return this;
    }

    /**
     * TrackingModule and RepositoryModule have to be supplied, or build throws. LibsModule falls
     * back to a new default instance.
     */
    public TrackingComponent build() {
      Preconditions.checkBuilderRequirement(trackingModule, TrackingModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      // The default LibsModule is stored in the builder, so calling build again reuses that same
      // module object.
      if (libsModule == null) {
        this.libsModule = new LibsModule();
      }
      return new DaggerTrackingComponent(trackingModule, repositoryModule, libsModule);
    }
  }
}
