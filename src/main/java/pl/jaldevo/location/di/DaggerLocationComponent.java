/*
 * Builds the location feature's object graph. The Builder collects four modules, filling in the
 * two with no-argument constructors, and the constructor wires every provider once through
 * initialize. The event bus, geocode loader and location repository are wrapped in DoubleCheck, so
 * each exists once per component; the location provider, use case, presenter and controller are
 * created anew on each request. getFetchLocationController is the only entry point, and every call
 * yields a new controller that shares the same bus and repository.
 */
package pl.jaldevo.location.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideGeoCodeLoaderFactory;
import pl.jaldevo.di.RepositoryModule_ProvideLocationRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideFetchLocationUseCaseFactory;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideCurrentLocationProviderFactory;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.location.controller.FetchLocationController;
import pl.jaldevo.location.repository.LocationRepository;
import pl.jaldevo.location.uc.FetchLocationUseCase;
import pl.allelin.tools.CurrentLocationProvider;
import pl.allelin.tools.GeoCodeLoader;

public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Null until initialize runs; the provider fields below follow the same rule.
   */
  private Provider<EventBus> provideEventBusProvider;

  private Provider<CurrentLocationProvider> provideCurrentLocationProvider;

  private Provider<GeoCodeLoader> provideGeoCodeLoaderProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private final LocationModule locationModule;

  private final UseCaseModule useCaseModule;

  private final DaggerLocationComponent locationComponent = this;

  private DaggerLocationComponent(
  		LibsModule libsModuleParam, 
  		UseCaseModule useCaseModuleParam, 
  		RepositoryModule repositoryModuleParam, 
  		LocationModule locationModuleParam) {
    this.locationModule = locationModuleParam;
    this.useCaseModule = useCaseModuleParam;
    // Must run before any accessor, since every provider field stays null until it does.
    initialize(libsModuleParam, useCaseModuleParam, repositoryModuleParam, locationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call, around the single cached repository.
   */
  private FetchLocationUseCase fetchLocationUseCase() {
    return UseCaseModule_ProvideFetchLocationUseCaseFactory.provideFetchLocationUseCase(useCaseModule, provideLocationRepositoryProvider.get());
  }

  private void initialize(
  		LibsModule libsModuleParam, 
  		UseCaseModule useCaseModuleParam, 
  		RepositoryModule repositoryModuleParam, 
  		LocationModule locationModuleParam) {
    this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));
    // Left unwrapped, so every get calls the module and yields a new GPSLocationProvider.
    this.provideCurrentLocationProvider = LibsModule_ProvideCurrentLocationProviderFactory.create(libsModuleParam);
    this.provideGeoCodeLoaderProvider = DoubleCheck.provider(RepositoryModule_ProvideGeoCodeLoaderFactory.create(repositoryModuleParam));
    // Built last because it takes the three providers above as inputs. Passing providers rather
    // than instances means nothing is created until the repository is first requested.
    this.provideLocationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLocationRepositoryFactory.create(repositoryModuleParam, provideCurrentLocationProvider, provideGeoCodeLoaderProvider, provideEventBusProvider));
  }

  @Override
  public FetchLocationController getFetchLocationController() {
    // The bus passed here is the same instance the repository receives, because both come from the
    // one DoubleCheck provider.
    return LocationModule_ProvideFetchLocationControllerFactory.provideFetchLocationController(locationModule, provideEventBusProvider.get(), fetchLocationUseCase(), LocationModule_ProvideFetchLocationPresenterFactory.provideFetchLocationPresenter(locationModule));
  }

  public static final class Builder {
    private LibsModule libsModule;

    private UseCaseModule useCaseModule;

    private RepositoryModule repositoryModule;

    private LocationModule locationModule;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately, so a module can only be missing by never being set.
     */
    public Builder libsModule(LibsModule libsModuleParam) {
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

    public Builder locationModule(LocationModule locationModuleParam) {
      this.locationModule = Preconditions.checkNotNull(locationModuleParam);
      return this;
    }

    /**
     * LibsModule and UseCaseModule default to new instances. RepositoryModule and LocationModule
     * must be set, since LocationModule carries the view.
     */
    public LocationComponent build() {
      if (libsModule == null) {
        this.libsModule = new LibsModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // Throws IllegalStateException naming the module class if it was not set.
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(locationModule, LocationModule.class);
      return new DaggerLocationComponent(libsModule, useCaseModule, repositoryModule, locationModule);
    }
  }
}
