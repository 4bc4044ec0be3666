/*
 * Supplies GetSelectedEventDetailsUseCase to the Dagger graph. It holds a UseCaseModule plus
 * providers for SelectedEventRepository and FavoritesRepository, and resolves both only when get
 * is called. The resolved repositories go through the static helper to
 * UseCaseModule.provideGetSelectedEventDetailsUseCase, and the result is checked for null.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.eventdetails.uc.GetSelectedEventDetailsUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.favorites.repository.FavoritesRepository;

public final class UseCaseModule_ProvideGetSelectedEventDetailsUseCaseFactory implements Factory<GetSelectedEventDetailsUseCase> {
  private final UseCaseModule module;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public UseCaseModule_ProvideGetSelectedEventDetailsUseCaseFactory(UseCaseModule module,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.module = module;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public GetSelectedEventDetailsUseCase get() {
    // Java evaluates arguments left to right, so the selected-event provider is queried before the
    // favorites provider. If either provider throws, the call stops before the module method runs.
    return provideGetSelectedEventDetailsUseCase(module, selectedEventRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetSelectedEventDetailsUseCaseFactory create(UseCaseModule module,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new UseCaseModule_ProvideGetSelectedEventDetailsUseCaseFactory(module, selectedEventRepositoryProvider, favoritesRepositoryProvider);
  }

  public static GetSelectedEventDetailsUseCase provideGetSelectedEventDetailsUseCase(
      UseCaseModule instance, SelectedEventRepository selectedEventRepository,
      FavoritesRepository favoritesRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null is never handed on as a GetSelectedEventDetailsUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSelectedEventDetailsUseCase(selectedEventRepository, favoritesRepository));
  }
}
