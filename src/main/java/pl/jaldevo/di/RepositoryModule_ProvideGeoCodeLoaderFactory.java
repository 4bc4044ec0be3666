/*
 * Supplies GeoCodeLoader built by the module from its Context; get() forwards to a static helper
 * that calls the module and checks that the result is non-null.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.allelin.tools.GeoCodeLoader;

public final class RepositoryModule_ProvideGeoCodeLoaderFactory implements Factory<GeoCodeLoader> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideGeoCodeLoaderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public GeoCodeLoader get() {
    return provideGeoCodeLoader(module);
  }

  /**
   * Static counterpart of the public constructor; both produce an equivalent factory bound to the
   * given module.
   */
  public static RepositoryModule_ProvideGeoCodeLoaderFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideGeoCodeLoaderFactory(module);
  }

  public static GeoCodeLoader provideGeoCodeLoader(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoCodeLoader());
  }
}
