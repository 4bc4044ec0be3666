/*
 * Adapts LibsModule's location-provider method to Dagger's Provider interface. get delegates to
 * the static method, which calls the module and throws rather than return a null result. Nothing
 * is cached here, so every get builds a new provider.
 */
package pl.jaldevo.libs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.allelin.tools.CurrentLocationProvider;

public final class LibsModule_ProvideCurrentLocationProviderFactory
    implements Factory<CurrentLocationProvider> {
  private final LibsModule module;

  public LibsModule_ProvideCurrentLocationProviderFactory(LibsModule module) {
    this.module = module;
  }

  @Override
  public CurrentLocationProvider get() {
    return provideCurrentLocationProvider(module);
  }

  public static LibsModule_ProvideCurrentLocationProviderFactory create(LibsModule module) {
    return new LibsModule_ProvideCurrentLocationProviderFactory(module);
  }

  public static CurrentLocationProvider provideCurrentLocationProvider(LibsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLocationProvider());
  }
}
