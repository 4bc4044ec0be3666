/*
 * Supplies a SelectInstitutionUseCase by resolving an InstitutionsRepository from its provider and
 * passing it to UseCaseModule.provideSelectInstitutionUseCase. The constructor and create() only
 * store references, and every get() repeats both the lookup and the module call.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.search.repository.InstitutionsRepository;
import pl.jaldevo.search.uc.SelectInstitutionUseCase;

public final class UseCaseModule_ProvideSelectInstitutionUseCaseFactory
    implements
        Factory<SelectInstitutionUseCase> {
  private final UseCaseModule module;

  private final Provider<InstitutionsRepository> institutionsRepositoryProvider;

  public UseCaseModule_ProvideSelectInstitutionUseCaseFactory(UseCaseModule module,
      Provider<InstitutionsRepository> institutionsRepositoryProvider) {
    this.module = module;
    this.institutionsRepositoryProvider = institutionsRepositoryProvider;
  }

  @Override
  public SelectInstitutionUseCase get() {
    // Resolving at call time means a provider failure surfaces here, not when the factory is
    // created.
    return provideSelectInstitutionUseCase(module, institutionsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSelectInstitutionUseCaseFactory create(UseCaseModule module,
      Provider<InstitutionsRepository> institutionsRepositoryProvider) {
    return new UseCaseModule_ProvideSelectInstitutionUseCaseFactory(module, institutionsRepositoryProvider);
  }

  public static SelectInstitutionUseCase provideSelectInstitutionUseCase(UseCaseModule instance,
      InstitutionsRepository institutionsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectInstitutionUseCase(institutionsRepository));
  }
}
