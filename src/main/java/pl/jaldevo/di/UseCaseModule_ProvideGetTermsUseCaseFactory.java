/*
 * Supplies GetTermsUseCase to the Dagger graph. Each get takes a TermsRepository from its provider
 * and builds the use case through UseCaseModule.provideGetTermsUseCase, with a null check on the
 * result.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.terms.repository.TermsRepository;
import pl.jaldevo.terms.uc.GetTermsUseCase;

public final class UseCaseModule_ProvideGetTermsUseCaseFactory implements Factory<GetTermsUseCase> {
  private final UseCaseModule module;

  private final Provider<TermsRepository> termsRepositoryProvider;

  public UseCaseModule_ProvideGetTermsUseCaseFactory(UseCaseModule module,
      Provider<TermsRepository> termsRepositoryProvider) {
    this.module = module;
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public GetTermsUseCase get() {
    return provideGetTermsUseCase(module, termsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTermsUseCaseFactory create(UseCaseModule module,
      Provider<TermsRepository> termsRepositoryProvider) {
    return new UseCaseModule_ProvideGetTermsUseCaseFactory(module, termsRepositoryProvider);
  }

  public static GetTermsUseCase provideGetTermsUseCase(UseCaseModule instance,
      TermsRepository termsRepository) {
    // This static form lets a caller pass a TermsRepository it already holds. It applies the same
    // NullPointerException rule for a null return as get.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTermsUseCase(termsRepository));
  }
}
