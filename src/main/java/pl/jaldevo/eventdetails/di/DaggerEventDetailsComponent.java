/*
 * Builds the event-details dependency graph by calling module factory methods directly. The
 * builder collects the modules, and the constructor stores them and creates the two repository
 * providers. Each accessor then assembles a use case, a presenter and a controller on demand. Both
 * repositories are wrapped in DoubleCheck, so each is created once per component and shared by the
 * activity injection and every use case. Controllers, presenters and use cases are built anew on
 * every accessor call. initialize must run before any accessor, and the constructor guarantees
 * this.
 */
package pl.jaldevo.eventdetails.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideFavoritesRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSelectedEventRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetSelectedEventDetailsUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideToggleFavoriteUseCaseFactory;
import pl.jaldevo.eventdetails.controller.GetSelectedEventDetailsController;
import pl.jaldevo.eventdetails.controller.ToggleFavoriteController;
import pl.jaldevo.eventdetails.uc.GetSelectedEventDetailsUseCase;
import pl.jaldevo.eventdetails.uc.ToggleFavoriteUseCase;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity_MembersInjector;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.libs.di.LibsModule;

public final class DaggerEventDetailsComponent implements EventDetailsComponent {
  private final DaggerEventDetailsComponent eventDetailsComponent = this;

  /**
   * Memoized by DoubleCheck in initialize: the first get() builds the repository, and later calls
   * return that same instance, so the activity and all use cases see one shared repository.
   */
  private Provider<SelectedEventRepository> provideSelectedEventRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  /**
   * Kept as a field because controller and presenter construction calls into this module on every
   * accessor call, whereas the repository module is only needed inside initialize.
   */
  private final EventDetailsModule eventDetailsModule;

  private final UseCaseModule useCaseModule;

  private DaggerEventDetailsComponent(EventDetailsModule eventDetailsModuleParam,
      RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam) {
    this.eventDetailsModule = eventDetailsModuleParam;
    this.useCaseModule = useCaseModuleParam;
    // Runs after the module fields are set; until it returns, both repository provider fields are
    // null and any accessor would fail.
    initialize(eventDetailsModuleParam, repositoryModuleParam, useCaseModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new use case on each call, but always from the two shared repository instances.
   */
  private ToggleFavoriteUseCase toggleFavoriteUseCase() {
    return UseCaseModule_ProvideToggleFavoriteUseCaseFactory.provideToggleFavoriteUseCase(
        useCaseModule, provideFavoritesRepositoryProvider.get(), provideSelectedEventRepositoryProvider.get());
  }

  private GetSelectedEventDetailsUseCase getSelectedEventDetailsUseCase() {
    return UseCaseModule_ProvideGetSelectedEventDetailsUseCaseFactory.provideGetSelectedEventDetailsUseCase(
        useCaseModule, provideSelectedEventRepositoryProvider.get(), provideFavoritesRepositoryProvider.get());
  }

  private void initialize(final EventDetailsModule eventDetailsModuleParam,
      final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam) {
    // DoubleCheck.provider gives thread-safe lazy creation, so a repository is only built when it
    // is first requested.
    this.provideSelectedEventRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSelectedEventRepositoryFactory.create(repositoryModuleParam));
    this.provideFavoritesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFavoritesRepositoryFactory.create(repositoryModuleParam));
  }

  @Override
  public void inject(EventDetailsActivity eventDetailsActivity) {
    injectEventDetailsActivity(eventDetailsActivity);
  }

  @Override
  public ToggleFavoriteController getToggleFavoriteController() {
    // Each call yields a new controller with a new presenter and use case, so callers that need
    // one controller should keep the returned reference.
    return EventDetailsModule_ProvideToggleFavoriteControllerFactory.provideToggleFavoriteController(eventDetailsModule, toggleFavoriteUseCase(), EventDetailsModule_ProvideToggleFavoritePresenterFactory.provideToggleFavoritePresenter(eventDetailsModule));
  }

  @Override
  public GetSelectedEventDetailsController getSelectedEventDetailsController() {
    return EventDetailsModule_ProvideGetSelectedEventDetailsControllerFactory.provideGetSelectedEventDetailsController(eventDetailsModule, getSelectedEventDetailsUseCase(), EventDetailsModule_ProvideSelectedEventDetailsPresenterFactory.provideSelectedEventDetailsPresenter(eventDetailsModule));
  }

  private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
    // Only the selected-event repository is injected into the activity, and it is the same
    // instance the use cases receive.
    EventDetailsActivity_MembersInjector.injectSelectedEventRepository(instance, provideSelectedEventRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private EventDetailsModule eventDetailsModule;

    private RepositoryModule repositoryModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    @Deprecated
    public Builder libsModule(LibsModule libsModule) {
      // The argument is only null-checked and then discarded; nothing in this component uses it.
      Preconditions.checkNotNull(libsModule);
      return this;
    }

    public Builder eventDetailsModule(EventDetailsModule eventDetailsModule) {
      // Passing null to any setter throws NullPointerException at once, not later in build().
      this.eventDetailsModule = Preconditions.checkNotNull(eventDetailsModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public EventDetailsComponent build() {
      // Throws IllegalStateException when eventDetailsModule or repositoryModule was never set;
      // useCaseModule is the only optional module and falls back to a default instance.
      Preconditions.checkBuilderRequirement(eventDetailsModule, EventDetailsModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      return new DaggerEventDetailsComponent(eventDetailsModule, repositoryModule, useCaseModule);
    }
  }
}
