/*
 * Supplies GetSessionTimeoutUseCase to the Dagger graph from a single dependency, a
 * SessionIdRepository. On each get it resolves that dependency and passes it to
 * UseCaseModule.provideGetSessionTimeoutUseCase through the static null-checking helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.payment.uc.GetSessionTimeoutUseCase;

public final class UseCaseModule_ProvideGetSessionTimeoutUseCaseFactory implements Factory<GetSessionTimeoutUseCase> {
  private final UseCaseModule module;

  private final Provider<SessionIdRepository> sessionIdRepositoryProvider;

  public UseCaseModule_ProvideGetSessionTimeoutUseCaseFactory(UseCaseModule module,
      Provider<SessionIdRepository> sessionIdRepositoryProvider) {
    this.module = module;
    this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
  }

  @Override
  public GetSessionTimeoutUseCase get() {
    // Each get makes a new call to the module method, using whatever SessionIdRepository the
    // provider returns at that moment. This class keeps no earlier result.
    return provideGetSessionTimeoutUseCase(module, sessionIdRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetSessionTimeoutUseCaseFactory create(UseCaseModule module,
      Provider<SessionIdRepository> sessionIdRepositoryProvider) {
    return new UseCaseModule_ProvideGetSessionTimeoutUseCaseFactory(module, sessionIdRepositoryProvider);
  }

  public static GetSessionTimeoutUseCase provideGetSessionTimeoutUseCase(UseCaseModule instance,
      SessionIdRepository sessionIdRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSessionTimeoutUseCase(sessionIdRepository));
  }
}
