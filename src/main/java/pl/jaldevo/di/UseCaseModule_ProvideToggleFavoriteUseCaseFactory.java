/*
 * Builds a ToggleFavoriteUseCase on request from the held UseCaseModule plus a favorites
 * repository and a selected-event repository, both pulled from providers. get() resolves both
 * providers at call time and delegates to the static provideToggleFavoriteUseCase, which callers
 * holding the dependencies can use directly. Nothing is cached here; instance sharing depends on
 * the providers and module.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.eventdetails.uc.ToggleFavoriteUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.favorites.repository.FavoritesRepository;

public final class UseCaseModule_ProvideToggleFavoriteUseCaseFactory implements Factory<ToggleFavoriteUseCase> {
  private final UseCaseModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  public UseCaseModule_ProvideToggleFavoriteUseCaseFactory(UseCaseModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
  }

  @Override
  public ToggleFavoriteUseCase get() {
    // Dependencies are resolved in argument order on each call, so repeated get() calls invoke the
    // module method again.
    return provideToggleFavoriteUseCase(module, favoritesRepositoryProvider.get(), selectedEventRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideToggleFavoriteUseCaseFactory create(UseCaseModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    return new UseCaseModule_ProvideToggleFavoriteUseCaseFactory(module, favoritesRepositoryProvider, selectedEventRepositoryProvider);
  }

  public static ToggleFavoriteUseCase provideToggleFavoriteUseCase(UseCaseModule instance,
      FavoritesRepository favoritesRepository, SelectedEventRepository selectedEventRepository) {
    // A null from the module method is turned into an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideToggleFavoriteUseCase(favoritesRepository, selectedEventRepository));
  }
}
