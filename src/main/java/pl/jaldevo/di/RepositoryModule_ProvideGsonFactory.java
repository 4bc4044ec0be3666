/*
 * Supplies the Gson binding from RepositoryModule; get() calls the module's provideGson and
 * rejects a null result.
 */
package pl.jaldevo.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideGsonFactory implements Factory<Gson> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideGsonFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RepositoryModule_ProvideGsonFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideGsonFactory(module);
  }

  /**
   * Each call of this helper creates a new default Gson.
   */
  public static Gson provideGson(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
