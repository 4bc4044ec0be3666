/*
 * Adapts RepositoryModule.provideBilety24Application to Dagger's Factory interface: get() forwards
 * to the static helper, which calls the module and rejects a null result.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.Bilety24Application;

public final class RepositoryModule_ProvideBilety24ApplicationFactory implements Factory<Bilety24Application> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideBilety24ApplicationFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Bilety24Application get() {
    return provideBilety24Application(module);
  }

  public static RepositoryModule_ProvideBilety24ApplicationFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideBilety24ApplicationFactory(module);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module returned null.
   */
  public static Bilety24Application provideBilety24Application(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBilety24Application());
  }
}
