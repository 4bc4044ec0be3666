/*
 * Builds a SelectFavoriteEventController through FavoritesModule, either by a factory instance
 * that asks its providers for the use case and presenter on each get(), or by the static method
 * that DaggerFavoritesComponent calls with ready objects. Both routes end in one null-checked
 * module call.
 */
package pl.jaldevo.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.favorites.controller.SelectFavoriteEventController;
import pl.jaldevo.favorites.presenter.SelectFavoriteEventPresenter;
import pl.jaldevo.favorites.uc.SelectFavoriteEventUseCase;

public final class FavoritesModule_ProvideSelectFavoriteEventControllerFactory
    implements Factory<SelectFavoriteEventController> {
  private final FavoritesModule module;

  /**
   * Consulted on every get(); the factory itself keeps no use case between calls.
   */
  private final Provider<SelectFavoriteEventUseCase> useCaseProvider;

  private final Provider<SelectFavoriteEventPresenter> presenterProvider;

  public FavoritesModule_ProvideSelectFavoriteEventControllerFactory(
      FavoritesModule module,
      Provider<SelectFavoriteEventUseCase> useCaseProvider,
      Provider<SelectFavoriteEventPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelectFavoriteEventController get() {
    // Resolves the use case before the presenter, then delegates to the static method with both
    // results.
    return provideSelectFavoriteEventController(
        module, useCaseProvider.get(), presenterProvider.get());
  }

  /**
   * create only forwards its arguments, in the same order, to the constructor.
   */
  public static FavoritesModule_ProvideSelectFavoriteEventControllerFactory create(
      FavoritesModule module,
      Provider<SelectFavoriteEventUseCase> useCaseProvider,
      Provider<SelectFavoriteEventPresenter> presenterProvider) {
    return new FavoritesModule_ProvideSelectFavoriteEventControllerFactory(
        module, useCaseProvider, presenterProvider);
  }

  /** Proxies {@link FavoritesModule#provideSelectFavoriteEventController(SelectFavoriteEventUseCase, SelectFavoriteEventPresenter)}. */
  public static SelectFavoriteEventController provideSelectFavoriteEventController(
      FavoritesModule instance,
      SelectFavoriteEventUseCase sfeuc,
      SelectFavoriteEventPresenter presenter) {
    // Throws NullPointerException if the module method returns null, so callers can rely on a
    // non-null controller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSelectFavoriteEventController(sfeuc, presenter));
  }
}
