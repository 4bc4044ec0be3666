/*
 * Supplies a RemoveFavoriteEventUseCase by resolving a FavoritesRepository from its provider and
 * passing it to UseCaseModule.provideRemoveFavoriteEventUseCase. The constructor and create() only
 * store references; each get() resolves the repository and calls the module method again.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.favorites.uc.RemoveFavoriteEventUseCase;

public final class UseCaseModule_ProvideRemoveFavoriteEventUseCaseFactory implements Factory<RemoveFavoriteEventUseCase> {
  private final UseCaseModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public UseCaseModule_ProvideRemoveFavoriteEventUseCaseFactory(UseCaseModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public RemoveFavoriteEventUseCase get() {
    // The repository is fetched on each call rather than at construction, so what the use case
    // receives follows the provider's own behaviour at that moment.
    return provideRemoveFavoriteEventUseCase(module, favoritesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRemoveFavoriteEventUseCaseFactory create(UseCaseModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new UseCaseModule_ProvideRemoveFavoriteEventUseCaseFactory(module, favoritesRepositoryProvider);
  }

  public static RemoveFavoriteEventUseCase provideRemoveFavoriteEventUseCase(UseCaseModule instance,
      FavoritesRepository favoritesRepository) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveFavoriteEventUseCase(favoritesRepository));
  }
}
