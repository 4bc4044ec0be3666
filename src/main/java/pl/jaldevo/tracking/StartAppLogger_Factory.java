/*
 * Builds StartAppLogger from a user repository and a tickets repository. get asks both providers
 * for a value and passes them to newInstance, which calls the constructor, so each get makes a new
 * logger. create and the constructor only store the providers.
 * DaggerTrackingComponent.getStartAppLogger calls newInstance directly with its single-instance
 * repositories.
 */
package pl.jaldevo.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.repository.TicketsRepository;

public final class StartAppLogger_Factory implements Factory<StartAppLogger> {
  private final Provider<PersistentUserRepository> userRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public StartAppLogger_Factory(Provider<PersistentUserRepository> userRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public StartAppLogger get() {
    return newInstance(userRepositoryProvider.get(), ticketsRepositoryProvider.get());
  }

  public static StartAppLogger_Factory create(
      Provider<PersistentUserRepository> userRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new StartAppLogger_Factory(userRepositoryProvider, ticketsRepositoryProvider);
  }

  /**
   * Usable without providers when the caller already holds both repositories.
   */
  public static StartAppLogger newInstance(PersistentUserRepository userRepository,
      TicketsRepository ticketsRepository) {
    return new StartAppLogger(userRepository, ticketsRepository);
  }
}
