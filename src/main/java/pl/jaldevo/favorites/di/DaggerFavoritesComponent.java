/*
 * Implements FavoritesComponent by assembling each favorites controller on demand from three
 * modules. The Builder collects the modules, defaulting UseCaseModule and requiring the other two.
 * The constructor stores them, and initialize wraps the two repository factories in DoubleCheck,
 * so each repository is made once per component and then shared. Every controller getter builds a
 * fresh use case over those cached repositories plus a fresh presenter, then asks FavoritesModule
 * to assemble the controller around its view.
 */
package pl.jaldevo.favorites.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideFavoritesRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSelectedEventRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetFavoritesUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideRemoveFavoriteEventUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideSelectFavoriteEventUseCaseFactory;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.favorites.controller.GetFavoritesController;
import pl.jaldevo.favorites.controller.RemoveFavoriteEventController;
import pl.jaldevo.favorites.controller.SelectFavoriteEventController;
import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.favorites.uc.GetFavoritesUseCase;
import pl.jaldevo.favorites.uc.RemoveFavoriteEventUseCase;
import pl.jaldevo.favorites.uc.SelectFavoriteEventUseCase;
import pl.jaldevo.libs.di.LibsModule;

@SuppressWarnings("unchecked")
public final class DaggerFavoritesComponent implements FavoritesComponent {
  /**
   * Shared by all three use cases; once initialize has run, get() returns the same
   * FavoritesRepository for this component's lifetime.
   */
  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  /**
   * Only the select use case reads this provider; it is cached once per component like the
   * favorites one.
   */
  private Provider<SelectedEventRepository> provideSelectedEventRepositoryProvider;

  private final DaggerFavoritesComponent favoritesComponent = this;

  private final UseCaseModule useCaseModule;

  /**
   * Holds the view, so every controller built through it targets the same view object.
   */
  private final FavoritesModule favoritesModule;

  private DaggerFavoritesComponent(
      UseCaseModule useCaseModuleParam, RepositoryModule repositoryModule, FavoritesModule favoritesModule) {
    this.favoritesModule = favoritesModule;
    this.useCaseModule = useCaseModuleParam;
    // Must run inside the constructor before any getter can be called, because the use case
    // methods dereference the providers it assigns.
    initialize(useCaseModuleParam, repositoryModule, favoritesModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call yields a new use case, though the repository inside it is the shared
   * one.
   */
  private GetFavoritesUseCase getFavoritesUseCase() {
    return UseCaseModule_ProvideGetFavoritesUseCaseFactory.provideGetFavoritesUseCase(
        useCaseModule, provideFavoritesRepositoryProvider.get());
  }

  /**
   * Needs both repositories, which makes this the only place the selected-event provider is read.
   */
  private SelectFavoriteEventUseCase selectFavoriteEventUseCase() {
    return UseCaseModule_ProvideSelectFavoriteEventUseCaseFactory
        .provideSelectFavoriteEventUseCase(
            useCaseModule,
            provideFavoritesRepositoryProvider.get(),
            provideSelectedEventRepositoryProvider.get());
  }

  private RemoveFavoriteEventUseCase removeFavoriteEventUseCase() {
    return UseCaseModule_ProvideRemoveFavoriteEventUseCaseFactory
        .provideRemoveFavoriteEventUseCase(
            useCaseModule, provideFavoritesRepositoryProvider.get());
  }

  /**
   * RepositoryModule is read only here, to seed the two factories, and is not kept as a field.
   */
  private void initialize(
      final UseCaseModule useCaseModuleParam, final RepositoryModule repositoryModule, final FavoritesModule favoritesModule) {

    // DoubleCheck calls the underlying factory on the first get() and returns that same result on
    // each later call, with locking so concurrent first calls still yield one instance.
    this.provideFavoritesRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideFavoritesRepositoryFactory.create(repositoryModule));

    this.provideSelectedEventRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSelectedEventRepositoryFactory.create(repositoryModule));
  }

  /**
   * Use case and presenter are built anew per call, so two calls return controllers that share
   * only the repositories and the view.
   */
  @Override
  public GetFavoritesController getFavoritesController() {
    return FavoritesModule_ProvideGetFavoritesControllerFactory.provideGetFavoritesController(
        favoritesModule,
        getFavoritesUseCase(),
        FavoritesModule_ProvideFavoritesPresenterFactory.provideFavoritesPresenter(favoritesModule));
  }

  @Override
  public SelectFavoriteEventController getSelectEventController() {
    return FavoritesModule_ProvideSelectFavoriteEventControllerFactory
        .provideSelectFavoriteEventController(
            favoritesModule,
            selectFavoriteEventUseCase(),
            FavoritesModule_ProvideSelectFavoriteEventPresenterFactory
                .provideSelectFavoriteEventPresenter(favoritesModule));
  }

  @Override
  public RemoveFavoriteEventController getRemoveFavoriteEventController() {
    return FavoritesModule_ProvideRemoveFavoriteEventControllerFactory
        .provideRemoveFavoriteEventController(
            favoritesModule,
            removeFavoriteEventUseCase(),
            FavoritesModule_ProvideRemoveFavoriteEventPresenterFactory
                .provideRemoveFavoriteEventPresenter(favoritesModule));
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a bad argument fails where it is
   * passed in.
   */
  public static final class Builder {
    private FavoritesModule favoritesModule;

    private UseCaseModule useCaseModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder libsModule(LibsModule libsModule) {
      Preconditions.checkNotNull(libsModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModuleParam) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModuleParam);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder favoritesModule(FavoritesModule favoritesModuleParam) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModuleParam);
      return this;
    }

    /**
     * UseCaseModule is optional and falls back to a new default instance, while the other two
     * modules must have been set or build throws IllegalStateException.
     */
    public FavoritesComponent build() {
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(favoritesModule, FavoritesModule.class);
      return new DaggerFavoritesComponent(useCaseModule, repositoryModule, favoritesModule);
    }
  }
}
