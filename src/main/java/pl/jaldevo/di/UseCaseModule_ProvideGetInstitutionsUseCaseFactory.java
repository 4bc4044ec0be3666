/*
 * Wires a GetInstitutionsUseCase to an InstitutionsRepository and an EventBus. Both are taken from
 * providers when get runs and passed on to UseCaseModule.provideGetInstitutionsUseCase through the
 * static helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.search.repository.InstitutionsRepository;
import pl.jaldevo.search.uc.GetInstitutionsUseCase;

public final class UseCaseModule_ProvideGetInstitutionsUseCaseFactory
    implements Factory<GetInstitutionsUseCase> {
  private final UseCaseModule module;

  private final Provider<InstitutionsRepository> institutionsRepositoryProvider;

  /**
   * The EventBus comes through a provider like the repository, so this factory does not decide
   * whether one bus is shared among use cases.
   */
  private final Provider<EventBus> eventBusProvider;

  public UseCaseModule_ProvideGetInstitutionsUseCaseFactory(
      UseCaseModule module,
      Provider<InstitutionsRepository> institutionsRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.institutionsRepositoryProvider = institutionsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GetInstitutionsUseCase get() {
    // The repository is resolved first, then the bus, and each call resolves both anew.
    return provideGetInstitutionsUseCase(
        module, institutionsRepositoryProvider.get(), eventBusProvider.get());
  }

  public static UseCaseModule_ProvideGetInstitutionsUseCaseFactory create(
      UseCaseModule module,
      Provider<InstitutionsRepository> institutionsRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new UseCaseModule_ProvideGetInstitutionsUseCaseFactory(
        module, institutionsRepositoryProvider, eventBusProvider);
  }

  public static GetInstitutionsUseCase provideGetInstitutionsUseCase(
      UseCaseModule instance, InstitutionsRepository repository, EventBus bus) {
    // A null from the module is turned into a NullPointerException instead of being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInstitutionsUseCase(repository, bus));
  }
}
