/*
 * Produces a FetchLocationUseCase: get fetches a LocationRepository from its provider and hands it
 * to UseCaseModule.provideFetchLocationUseCase through the static helper below.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.location.repository.LocationRepository;
import pl.jaldevo.location.uc.FetchLocationUseCase;

public final class UseCaseModule_ProvideFetchLocationUseCaseFactory
    implements Factory<FetchLocationUseCase> {
  private final UseCaseModule module;

  /**
   * Queried on each get and not at construction, so the repository need not exist when this
   * factory is built.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public UseCaseModule_ProvideFetchLocationUseCaseFactory(
      UseCaseModule module, Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FetchLocationUseCase get() {
    return provideFetchLocationUseCase(module, locationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchLocationUseCaseFactory create(
      UseCaseModule module, Provider<LocationRepository> locationRepositoryProvider) {
    return new UseCaseModule_ProvideFetchLocationUseCaseFactory(
        module, locationRepositoryProvider);
  }

  public static FetchLocationUseCase provideFetchLocationUseCase(
      UseCaseModule instance, LocationRepository repository) {
    // The module builds the use case; a null result triggers a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchLocationUseCase(repository));
  }
}
