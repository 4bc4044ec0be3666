/*
 * Wraps FavoritesModule.provideFavoritesPresenter in a Factory, so each get() yields a new
 * presenter, and also offers a static path that needs no factory instance.
 */
package pl.jaldevo.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.favorites.presenter.FavoritesPresenter;

public final class FavoritesModule_ProvideFavoritesPresenterFactory
    implements Factory<FavoritesPresenter> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideFavoritesPresenterFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public FavoritesPresenter get() {
    return provideFavoritesPresenter(module);
  }

  public static FavoritesModule_ProvideFavoritesPresenterFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideFavoritesPresenterFactory(module);
  }

  /** Proxies {@link FavoritesModule#provideFavoritesPresenter()}. */
  public static FavoritesPresenter provideFavoritesPresenter(FavoritesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesPresenter());
  }
}
