/*
 * Supplies a GetPayerUseCase by passing a PersistentUserRepository from its provider to
 * UseCaseModule.provideGetPayerUseCase on each get.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.payment.uc.GetPayerUseCase;

public final class UseCaseModule_ProvideGetPayerUseCaseFactory
    implements Factory<GetPayerUseCase> {
  private final UseCaseModule module;

  /**
   * Holds the user-repository provider; it is not invoked until get, so construction resolves
   * nothing.
   */
  private final Provider<PersistentUserRepository> repoProvider;

  public UseCaseModule_ProvideGetPayerUseCaseFactory(
      UseCaseModule module, Provider<PersistentUserRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPayerUseCase get() {
    return provideGetPayerUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideGetPayerUseCaseFactory create(
      UseCaseModule module, Provider<PersistentUserRepository> repoProvider) {
    return new UseCaseModule_ProvideGetPayerUseCaseFactory(module, repoProvider);
  }

  public static GetPayerUseCase provideGetPayerUseCase(
      UseCaseModule instance, PersistentUserRepository repository) {
    // A null from the module is rejected with a NullPointerException before the use case reaches
    // any injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPayerUseCase(repository));
  }
}
