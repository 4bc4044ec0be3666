/*
 * Wraps FavoritesModule.provideSelectFavoriteEventPresenter in a Factory and offers a static
 * shortcut that the component uses without creating the factory.
 */
package pl.jaldevo.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.favorites.presenter.SelectFavoriteEventPresenter;

public final class FavoritesModule_ProvideSelectFavoriteEventPresenterFactory
    implements Factory<SelectFavoriteEventPresenter> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideSelectFavoriteEventPresenterFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public SelectFavoriteEventPresenter get() {
    // Delegates through the module, which builds a new SelectFavoriteEventPresenterImpl on every
    // call, so no two results are the same object.
    return provideSelectFavoriteEventPresenter(module);
  }

  public static FavoritesModule_ProvideSelectFavoriteEventPresenterFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideSelectFavoriteEventPresenterFactory(module);
  }

  /**
   * Proxies {@link FavoritesModule#provideSelectFavoriteEventPresenter()}.
   */
  public static SelectFavoriteEventPresenter provideSelectFavoriteEventPresenter(
      FavoritesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectFavoriteEventPresenter());
  }
}
