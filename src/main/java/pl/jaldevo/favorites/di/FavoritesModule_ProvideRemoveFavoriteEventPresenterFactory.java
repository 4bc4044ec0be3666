/*
 * Wraps FavoritesModule.provideRemoveFavoriteEventPresenter in a Factory and exposes a static
 * shortcut that the component calls without creating the factory.
 */
package pl.jaldevo.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.favorites.presenter.RemoveFavoriteEventPresenter;

public final class FavoritesModule_ProvideRemoveFavoriteEventPresenterFactory
    implements Factory<RemoveFavoriteEventPresenter> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideRemoveFavoriteEventPresenterFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public RemoveFavoriteEventPresenter get() {
    // Each get() goes through the module, which constructs a new RemoveFavoriteEventPresenterImpl
    // every time, so results are never shared between calls.
    return provideRemoveFavoriteEventPresenter(module);
  }

  public static FavoritesModule_ProvideRemoveFavoriteEventPresenterFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideRemoveFavoriteEventPresenterFactory(module);
  }

  /**
   * Proxies {@link FavoritesModule#provideRemoveFavoriteEventPresenter()}.
   */
  public static RemoveFavoriteEventPresenter provideRemoveFavoriteEventPresenter(
      FavoritesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveFavoriteEventPresenter());
  }
}
