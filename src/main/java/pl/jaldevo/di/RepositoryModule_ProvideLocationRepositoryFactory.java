/*
 * Supplies LocationRepository from three graph inputs: a CurrentLocationProvider, a GeoCodeLoader
 * and an EventBus. The constructor and create() only store the module and the three providers, so
 * nothing is resolved until get(). Each get() asks every provider once, in the order location
 * provider, geocoder, EventBus, and then calls the module through a null-checking static helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.location.repository.LocationRepository;
import pl.allelin.tools.CurrentLocationProvider;
import pl.allelin.tools.GeoCodeLoader;

public final class RepositoryModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoryModule module;

  /**
   * Unlike its siblings this field lacks the Provider suffix; it holds a
   * Provider<CurrentLocationProvider>, and calling get() on it yields the location provider
   * itself.
   */
  private final Provider<CurrentLocationProvider> currentLocationProvider;

  private final Provider<GeoCodeLoader> geoCodeLoaderProvider;

  private final Provider<EventBus> eventBusProvider;

  public RepositoryModule_ProvideLocationRepositoryFactory(RepositoryModule module,
      Provider<CurrentLocationProvider> currentLocationProvider,
      Provider<GeoCodeLoader> geoCodeLoaderProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.currentLocationProvider = currentLocationProvider;
    this.geoCodeLoaderProvider = geoCodeLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LocationRepository get() {
    // Java evaluates the arguments left to right, so if resolving the GeoCodeLoader throws, the
    // CurrentLocationProvider has already been obtained and the EventBus has not.
    return provideLocationRepository(module, currentLocationProvider.get(), geoCodeLoaderProvider.get(), eventBusProvider.get());
  }

  public static RepositoryModule_ProvideLocationRepositoryFactory create(RepositoryModule module,
      Provider<CurrentLocationProvider> currentLocationProvider,
      Provider<GeoCodeLoader> geoCodeLoaderProvider, Provider<EventBus> eventBusProvider) {
    return new RepositoryModule_ProvideLocationRepositoryFactory(module, currentLocationProvider, geoCodeLoaderProvider, eventBusProvider);
  }

  public static LocationRepository provideLocationRepository(RepositoryModule instance,
      CurrentLocationProvider currentLocationProvider, GeoCodeLoader geoCodeLoader,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(currentLocationProvider, geoCodeLoader, eventBus));
  }
}
