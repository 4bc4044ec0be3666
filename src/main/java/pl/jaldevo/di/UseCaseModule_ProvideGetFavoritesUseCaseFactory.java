/*
 * Supplies a GetFavoritesUseCase by passing a FavoritesRepository from its provider to
 * UseCaseModule.provideGetFavoritesUseCase. create builds the factory, and get builds each use
 * case.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.favorites.uc.GetFavoritesUseCase;

public final class UseCaseModule_ProvideGetFavoritesUseCaseFactory
    implements Factory<GetFavoritesUseCase> {
  private final UseCaseModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public UseCaseModule_ProvideGetFavoritesUseCaseFactory(
      UseCaseModule module, Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public GetFavoritesUseCase get() {
    // No caching here: every call resolves the repository again and runs the module method again.
    return provideGetFavoritesUseCase(module, favoritesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetFavoritesUseCaseFactory create(
      UseCaseModule module, Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new UseCaseModule_ProvideGetFavoritesUseCaseFactory(
        module, favoritesRepositoryProvider);
  }

  public static GetFavoritesUseCase provideGetFavoritesUseCase(
      UseCaseModule instance, FavoritesRepository repository) {
    // A null from the module method becomes a NullPointerException at this point rather than a
    // null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFavoritesUseCase(repository));
  }
}
