/*
 * Supplies a ClearRemovedTicketsFromStackUseCase by taking a CartRepository from its provider and
 * passing it to UseCaseModule.provideClearRemovedTicketsFromStackUseCase. create builds the
 * factory, and get produces each instance.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.uc.ClearRemovedTicketsFromStackUseCase;

public final class UseCaseModule_ProvideClearRemovedTicketsFromStackUseCaseFactory
    implements Factory<ClearRemovedTicketsFromStackUseCase> {
  private final UseCaseModule module;

  private final Provider<CartRepository> repoProvider;

  public UseCaseModule_ProvideClearRemovedTicketsFromStackUseCaseFactory(
      UseCaseModule module, Provider<CartRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ClearRemovedTicketsFromStackUseCase get() {
    // The repository is fetched from its provider on every call, so any scoping of CartRepository
    // is decided by that provider, not here.
    return provideClearRemovedTicketsFromStackUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideClearRemovedTicketsFromStackUseCaseFactory create(
      UseCaseModule module, Provider<CartRepository> repoProvider) {
    return new UseCaseModule_ProvideClearRemovedTicketsFromStackUseCaseFactory(
        module, repoProvider);
  }

  /**
   * Static, so a caller that holds a module and a repository can build the use case without a
   * factory. A null result throws NullPointerException.
   */
  public static ClearRemovedTicketsFromStackUseCase provideClearRemovedTicketsFromStackUseCase(
      UseCaseModule instance, CartRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideClearRemovedTicketsFromStackUseCase(repository));
  }
}
