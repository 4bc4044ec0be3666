/*
 * Builds a RemoveFavoriteEventController through FavoritesModule in two ways: a factory instance
 * that pulls the use case and presenter from providers on each get(), or the static method that
 * DaggerFavoritesComponent calls with objects it already holds. Both routes reach the same
 * null-checked module call.
 */
package pl.jaldevo.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.favorites.controller.RemoveFavoriteEventController;
import pl.jaldevo.favorites.presenter.RemoveFavoriteEventPresenter;
import pl.jaldevo.favorites.uc.RemoveFavoriteEventUseCase;

public final class FavoritesModule_ProvideRemoveFavoriteEventControllerFactory
    implements Factory<RemoveFavoriteEventController> {
  private final FavoritesModule module;

  /**
   * Read on every get(), so reuse of the use case depends on what this provider does, not on this
   * factory.
   */
  private final Provider<RemoveFavoriteEventUseCase> useCaseProvider;

  private final Provider<RemoveFavoriteEventPresenter> presenterProvider;

  public FavoritesModule_ProvideRemoveFavoriteEventControllerFactory(
      FavoritesModule module,
      Provider<RemoveFavoriteEventUseCase> useCaseProvider,
      Provider<RemoveFavoriteEventPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RemoveFavoriteEventController get() {
    // Each call resolves fresh values from both providers before delegating, so nothing is cached
    // in the factory.
    return provideRemoveFavoriteEventController(
        module, useCaseProvider.get(), presenterProvider.get());
  }

  /**
   * create only calls the constructor, with the same argument order.
   */
  public static FavoritesModule_ProvideRemoveFavoriteEventControllerFactory create(
      FavoritesModule module,
      Provider<RemoveFavoriteEventUseCase> useCaseProvider,
      Provider<RemoveFavoriteEventPresenter> presenterProvider) {
    return new FavoritesModule_ProvideRemoveFavoriteEventControllerFactory(
        module, useCaseProvider, presenterProvider);
  }

  /** Proxies {@link FavoritesModule#provideRemoveFavoriteEventController(RemoveFavoriteEventUseCase, RemoveFavoriteEventPresenter)}. */
  public static RemoveFavoriteEventController provideRemoveFavoriteEventController(
      FavoritesModule instance,
      RemoveFavoriteEventUseCase rfeuc,
      RemoveFavoriteEventPresenter presenter) {
    // Throws NullPointerException if the module returns null, so a null controller never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoveFavoriteEventController(rfeuc, presenter));
  }
}
