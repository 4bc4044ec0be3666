/*
 * Supplies FavoritesRepository from the module, which builds it with its stored Context; there are
 * no graph dependencies, so get() just forwards to the static helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.favorites.repository.FavoritesRepository;

public final class RepositoryModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFavoritesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FavoritesRepository get() {
    return provideFavoritesRepository(module);
  }

  public static RepositoryModule_ProvideFavoritesRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideFavoritesRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method ever returns
   * null.
   */
  public static FavoritesRepository provideFavoritesRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository());
  }
}
