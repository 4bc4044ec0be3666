/*
 * Sets the repository's sessionIdRepository field from a Provider, which is why that field is
 * package-visible rather than private. injectMembers asks the provider once per call, and the
 * static injectSessionIdRepository does the assignment itself.
 */
package pl.jaldevo.blik.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.cart.repository.SessionIdRepository;

public final class BlikPaymentRepositoryImpl_MembersInjector implements MembersInjector<BlikPaymentRepositoryImpl> {
  private final Provider<SessionIdRepository> sessionIdRepositoryProvider;

  public BlikPaymentRepositoryImpl_MembersInjector(Provider<SessionIdRepository> sessionIdRepositoryProvider) {
    this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
  }

  public static MembersInjector<BlikPaymentRepositoryImpl> create(Provider<SessionIdRepository> sessionIdRepositoryProvider) {
      return new BlikPaymentRepositoryImpl_MembersInjector(sessionIdRepositoryProvider);
  }

  @Override
  public void injectMembers(BlikPaymentRepositoryImpl instance) {
    injectSessionIdRepository(instance, sessionIdRepositoryProvider.get());
  }

  public static void injectSessionIdRepository(
      BlikPaymentRepositoryImpl instance, SessionIdRepository sessionIdRepository) {
    // Overwrites any earlier value, and no null check is made.
    instance.sessionIdRepository = sessionIdRepository;
  }
}
