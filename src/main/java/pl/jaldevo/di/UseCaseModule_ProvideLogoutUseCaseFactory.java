/*
 * Supplies LogoutUseCase to the Dagger graph. Each get takes a PersistentUserRepository from its
 * provider and builds the use case through UseCaseModule.provideLogoutUseCase, with a null check
 * on the result.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.usersettings.uc.LogoutUseCase;

public final class UseCaseModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final UseCaseModule module;

  private final Provider<PersistentUserRepository> persistentUserRepositoryProvider;

  public UseCaseModule_ProvideLogoutUseCaseFactory(UseCaseModule module,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    this.module = module;
    this.persistentUserRepositoryProvider = persistentUserRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideLogoutUseCase(module, persistentUserRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideLogoutUseCaseFactory create(UseCaseModule module,
      Provider<PersistentUserRepository> persistentUserRepositoryProvider) {
    return new UseCaseModule_ProvideLogoutUseCaseFactory(module, persistentUserRepositoryProvider);
  }

  public static LogoutUseCase provideLogoutUseCase(UseCaseModule instance,
      PersistentUserRepository persistentUserRepository) {
    // This static form lets a caller supply a repository it already holds. A null from the module
    // method still becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(persistentUserRepository));
  }
}
