/*
 * Supplies GetTermsForUserUseCase to the Dagger graph. It keeps the module with providers for
 * PersistentUserRepository and TermsRepository, and resolves both on every get. The helper then
 * calls UseCaseModule.provideGetTermsForUserUseCase with them in that order and rejects a null
 * return.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.uc.GetTermsForUserUseCase;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.terms.repository.TermsRepository;

public final class UseCaseModule_ProvideGetTermsForUserUseCaseFactory implements Factory<GetTermsForUserUseCase> {
  private final UseCaseModule module;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  private final Provider<TermsRepository> termsRepositoryProvider;

  public UseCaseModule_ProvideGetTermsForUserUseCaseFactory(UseCaseModule module,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    this.module = module;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public GetTermsForUserUseCase get() {
    // The user repository provider is queried before the terms provider, matching the order of the
    // module method's parameters. If one provider fails, nothing after it is called.
    return provideGetTermsForUserUseCase(module, persistentUserRepositoryProvider.get(), termsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetTermsForUserUseCaseFactory create(UseCaseModule module,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    return new UseCaseModule_ProvideGetTermsForUserUseCaseFactory(module, persistentUserRepositoryProvider, termsRepositoryProvider);
  }

  public static GetTermsForUserUseCase provideGetTermsForUserUseCase(UseCaseModule instance,
      PersistentUserRepository persistentUserRepository, TermsRepository termsRepository) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that asked for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTermsForUserUseCase(persistentUserRepository, termsRepository));
  }
}
