/*
 * Supplies a GetLoggedUserUseCase by handing a PersistentUserRepository from its provider to
 * UseCaseModule.provideGetLoggedUserUseCase. get does this afresh on every call.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.login.PersistentUserRepository;

public final class UseCaseModule_ProvideGetLoggedUserUseCaseFactory
    implements Factory<GetLoggedUserUseCase> {
  private final UseCaseModule module;

  /**
   * The same PersistentUserRepository type also feeds the payer and confirm-transaction factories;
   * whether they share one instance is up to this provider's scoping.
   */
  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  public UseCaseModule_ProvideGetLoggedUserUseCaseFactory(
      UseCaseModule module,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    this.module = module;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
  }

  @Override
  public GetLoggedUserUseCase get() {
    return provideGetLoggedUserUseCase(module, persistentUserRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetLoggedUserUseCaseFactory create(
      UseCaseModule module,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    return new UseCaseModule_ProvideGetLoggedUserUseCaseFactory(
        module, persistentUserRepositoryProvider);
  }

  public static GetLoggedUserUseCase provideGetLoggedUserUseCase(
      UseCaseModule instance, PersistentUserRepository repository) {
    // Delegates construction to the module and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoggedUserUseCase(repository));
  }
}
