/*
 * Builds a GetFavoritesController through FavoritesModule, either from providers held by a factory
 * instance or directly through the static method, which DaggerFavoritesComponent calls with
 * objects it has already built. Both paths end in the same null-checked module call.
 */
package pl.jaldevo.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.favorites.controller.GetFavoritesController;
import pl.jaldevo.favorites.presenter.FavoritesPresenter;
import pl.jaldevo.favorites.uc.GetFavoritesUseCase;

public final class FavoritesModule_ProvideGetFavoritesControllerFactory
    implements Factory<GetFavoritesController> {
  private final FavoritesModule module;

  /**
   * Asked again on every get(), so whether the use case is new or reused depends entirely on the
   * provider passed in.
   */
  private final Provider<GetFavoritesUseCase> useCaseProvider;

  private final Provider<FavoritesPresenter> presenterProvider;

  public FavoritesModule_ProvideGetFavoritesControllerFactory(
      FavoritesModule module,
      Provider<GetFavoritesUseCase> useCaseProvider,
      Provider<FavoritesPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetFavoritesController get() {
    // Resolves both providers first, use case then presenter, and passes the results to the static
    // method.
    return provideGetFavoritesController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static FavoritesModule_ProvideGetFavoritesControllerFactory create(
      FavoritesModule module,
      Provider<GetFavoritesUseCase> useCaseProvider,
      Provider<FavoritesPresenter> presenterProvider) {
    return new FavoritesModule_ProvideGetFavoritesControllerFactory(
        module, useCaseProvider, presenterProvider);
  }

  /** Proxies {@link FavoritesModule#provideGetFavoritesController(GetFavoritesUseCase, FavoritesPresenter)}. */
  public static GetFavoritesController provideGetFavoritesController(
      FavoritesModule instance, GetFavoritesUseCase gfuc, FavoritesPresenter presenter) {
    // A null controller from the module triggers NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFavoritesController(gfuc, presenter));
  }
}
