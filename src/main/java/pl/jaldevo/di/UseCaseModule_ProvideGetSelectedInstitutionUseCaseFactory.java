/*
 * Supplies GetSelectedInstitutionUseCase to the Dagger graph. On each get it takes an
 * InstitutionsRepository from its provider and passes it to
 * UseCaseModule.provideGetSelectedInstitutionUseCase through the static helper, which null-checks
 * the result.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.search.repository.InstitutionsRepository;
import pl.jaldevo.search.uc.GetSelectedInstitutionUseCase;

public final class UseCaseModule_ProvideGetSelectedInstitutionUseCaseFactory implements Factory<GetSelectedInstitutionUseCase> {
  private final UseCaseModule module;

  private final Provider<InstitutionsRepository> institutionsRepositoryProvider;

  public UseCaseModule_ProvideGetSelectedInstitutionUseCaseFactory(UseCaseModule module,
      Provider<InstitutionsRepository> institutionsRepositoryProvider) {
    this.module = module;
    this.institutionsRepositoryProvider = institutionsRepositoryProvider;
  }

  @Override
  public GetSelectedInstitutionUseCase get() {
    return provideGetSelectedInstitutionUseCase(module, institutionsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetSelectedInstitutionUseCaseFactory create(
      UseCaseModule module,
      Provider<InstitutionsRepository> institutionsRepositoryProvider) {
    // create only wraps the constructor, so the two ways of building this factory behave the same.
    return new UseCaseModule_ProvideGetSelectedInstitutionUseCaseFactory(module, institutionsRepositoryProvider);
  }

  public static GetSelectedInstitutionUseCase provideGetSelectedInstitutionUseCase(
      UseCaseModule instance, InstitutionsRepository institutionsRepository) {
    // This helper is static, so a caller that already holds an InstitutionsRepository can build
    // the use case without a Provider. That path still gets the same null check as get.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSelectedInstitutionUseCase(institutionsRepository));
  }
}
