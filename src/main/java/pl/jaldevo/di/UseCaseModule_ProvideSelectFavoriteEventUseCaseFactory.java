/*
 * Supplies a SelectFavoriteEventUseCase by resolving a FavoritesRepository and a
 * SelectedEventRepository from their providers and handing both to
 * UseCaseModule.provideSelectFavoriteEventUseCase. Construction stores references only. Every
 * get() resolves the two repositories again and routes through the static helper, where a null
 * result from the module is rejected.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.favorites.uc.SelectFavoriteEventUseCase;

public final class UseCaseModule_ProvideSelectFavoriteEventUseCaseFactory implements Factory<SelectFavoriteEventUseCase> {
  private final UseCaseModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Provider for the selected-event store that the module method receives alongside the favorites
   * repository.
   */
  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  public UseCaseModule_ProvideSelectFavoriteEventUseCaseFactory(UseCaseModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
  }

  @Override
  public SelectFavoriteEventUseCase get() {
    // Favorites provider is invoked first, then the selected-event provider, before the module
    // method runs.
    return provideSelectFavoriteEventUseCase(module, favoritesRepositoryProvider.get(), selectedEventRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSelectFavoriteEventUseCaseFactory create(UseCaseModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider) {
    return new UseCaseModule_ProvideSelectFavoriteEventUseCaseFactory(module, favoritesRepositoryProvider, selectedEventRepositoryProvider);
  }

  public static SelectFavoriteEventUseCase provideSelectFavoriteEventUseCase(UseCaseModule instance,
      FavoritesRepository favoritesRepository, SelectedEventRepository selectedEventRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, keeping
    // null out of anything injected with this use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectFavoriteEventUseCase(favoritesRepository, selectedEventRepository));
  }
}
